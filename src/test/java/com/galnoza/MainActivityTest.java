/*
 * Runs MainActivity under Robolectric and checks what it shows: the settings screen or the
 * intent's page, the start and exit ad dialogs picked from ads saved beforehand, and when a back
 * press leaves. Ads are stored as temporary PNG files whose widths tell which ad a dialog shows,
 * and their show counts decide the pick.
 */
package com.galnoza;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.calmeza.aws.AwsLambdaHolder;
import com.galnoza.db.Dbutils;
import com.galnoza.db.bean.AdsDb;
import com.galnoza.fragments.SettingsFragment;
import com.mivavel.emulator.pro.BuildConfig;
import com.mivavel.emulator.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void StartShowsSettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getApplication() instanceof VBAApplication);
        // Starting the application passes BuildConfig.LAMBDA_ID on to AwsLambdaHolder.
        assertEquals(BuildConfig.LAMBDA_ID, ReflectionHelpers.getField(AwsLambdaHolder.GetInstance(), "mLambdaId"));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment);
        assertEquals(activity.getString(R.string.title_settings), activity.getTitle());
        activity.onBackPressed(); // no ads: it leaves at once
        assertTrue(activity.isFinishing());
    }

    @Test
    public void UrlShowsPageAndBackStepsThroughIt() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/a"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.game_more);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://localhost/a", shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory("http://localhost/a"); // the pages that the WebView went through
        shadow.pushEntryToHistory("http://localhost/b");
        // The first back press steps the WebView back from b to a, so the fragment takes it and
        // the activity stays. The second has no earlier page, so the fragment declines it; with no
        // ad stored, the activity finishes.
        activity.onBackPressed();
        assertEquals("http://localhost/a", web.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Saves an ad whose image is a real PNG of that width, or a missing file for width 0. */
    private static AdsDb SaveAd(int width, int showTimes) throws Exception {
        File file = File.createTempFile("ads", ".png");
        // For width 0 the empty temp file is deleted, leaving a file: URI that can't be opened.
        if (width > 0) ImageIO.write(new BufferedImage(width, width, BufferedImage.TYPE_INT_RGB), "png", file);
        else file.delete();
        AdsDb ad = new AdsDb(file.toURI().toString(), "http://localhost/ad" + width);
        ad.setShowTimes(showTimes);
        Dbutils.SaveAdsDb(RuntimeEnvironment.getApplication(), ad);
        return ad;
    }

    private static int ShownWidth(int imageId) {
        ImageView image = ShadowDialog.getLatestDialog().findViewById(imageId);
        // The bitmap's width identifies the ad, since each saved PNG is width by width pixels.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void StartShowsLeastShownAdAndItsClickOpensIt() throws Exception {
        SaveAd(5, 1);
        AdsDb ad = SaveAd(3, 0);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The never-shown ad, width 3, beats the one shown once; showing it raises its count to 1,
        // so both ads now have count 1.
        assertEquals(3, ShownWidth(R.id.start_ad));
        assertEquals(1, Dbutils.PickOneAds(activity, true).getShowTimes());
        dialog.findViewById(R.id.start_ad).performClick();
        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(ad.getAdurl(), opened.getDataString());
    }

    @Test
    public void BackShowsExitAdWhoseExitLeaves() throws Exception {
        SaveAd(5, 1);
        SaveAd(3, 0);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Worked: the start dialog took width 3 and raised its count to 1, tying width 5. The tie
        // goes to the lower id, the first saved, so the exit dialog shows width 5.
        assertEquals(5, ShownWidth(R.id.exit_ad));
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.exit_ad_exit_app).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void UnreadableAdIsNotShownAndBackLeaves() throws Exception {
        AdsDb ad = SaveAd(0, 0);
        SaveAd(3, 5); // shown more often, so not picked
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The least-shown ad can't be read, so no start dialog appears and its count stays 0, as
        // the next lines check.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ad.getId(), Dbutils.PickOneAds(activity, true).getId());
        assertEquals(0, Dbutils.PickOneAds(activity, true).getShowTimes());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void PickOneAdsSkipsAdsWithoutBigImage() throws Exception {
        Dbutils.SaveAdsDb(RuntimeEnvironment.getApplication(), new AdsDb("", "http://localhost/small"));
        // The empty-image ad is older and never shown, so it would win by count and by id; with
        // bBig only the PNG ad, shown twice, is left.
        assertEquals(SaveAd(3, 2).getId(), Dbutils.PickOneAds(RuntimeEnvironment.getApplication(), true).getId());
    }
}
