/*
 * Opens a URL with an ACTION_VIEW intent, so whichever installed app handles that URL shows it.
 */
package com.calmeza;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class SDKUtil {
    public static void OpenUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
