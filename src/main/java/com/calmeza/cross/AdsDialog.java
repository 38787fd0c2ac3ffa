package com.calmeza.cross;

import android.content.Context;
import android.app.Dialog;

import com.mivavel.emulator.pro.R;

/**
 * A dialog whose window fades out when it is dismissed, unless SetShowDismissAnimation(false)
 * switched that off.
 */
public class AdsDialog extends Dialog {
    public AdsDialog(Context context) {
        super(context);
        SetShowDismissAnimation(true);
    }

    public void SetShowDismissAnimation(boolean bShow) {
        getWindow().setWindowAnimations(bShow ? R.style.AdsDialogFade : 0);
    }
}
