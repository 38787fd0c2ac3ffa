/*
 * Drives the settings screen of MainActivity under Robolectric: labels for stored values, picks
 * made through the list dialogs, and the game-refresh flag they raise. Picks reach the fragment
 * through EventBus on a background thread, so checks poll with Await instead of reading at once.
 * Every test shares the one controller that Destroy ends.
 */
package com.galnoza.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galnoza.ImagineConst;
import com.galnoza.MainActivity;
import com.galnoza.db.Dbutils;
import com.mivavel.emulator.pro.BuildConfig;
import com.mivavel.emulator.pro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final ActivityController<MainActivity> mController = Robolectric.buildActivity(MainActivity.class);
    private MainActivity mActivity;

    @After
    public void Destroy() {
        mController.destroy(); // unregisters the fragment from the default EventBus
    }

    private void Start() {
        mActivity = mController.setup().get();
    }

    private String Label(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private boolean NeedRefresh() {
        // Reads the activity's private refresh flag, which a picked sort order sets.
        return ReflectionHelpers.getField(mActivity, "mGameNeedRefresh");
    }

    /** Taps the row and picks the item; EventBus hands it on in the background. */
    private void Pick(int row, int item) {
        mActivity.findViewById(row).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static void Await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, about five seconds in all, running pending
        // main-looper work each time so that UI updates posted from the background thread take
        // effect. It fails if the condition never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void LabelsShowStoredValues() {
        Dbutils.SetSortOrder(RuntimeEnvironment.getApplication(), 2);
        Dbutils.SetRefresh(RuntimeEnvironment.getApplication(), ImagineConst.RefreshType.OPEN);
        Start();
        assertEquals("Last opened ⇣", Label(R.id.sort_content));
        assertEquals(mActivity.getString(R.string.refresh_open), Label(R.id.setting_refresh_content));
    }

    @Test
    public void PickedSortOrderIsStoredOnce() throws InterruptedException {
        Start();
        assertEquals(mActivity.getString(R.string.sort_doc_name_down), Label(R.id.sort_content));
        Pick(R.id.setting_sort_type, 4);
        Await(this::NeedRefresh);
        assertEquals(4, Dbutils.GetSortOrder(mActivity));
        assertEquals(mActivity.getString(R.string.sort_optimes) + " ⇡", Label(R.id.sort_content));
        // Pause and resume run onResume, which clears the flag and reloads, so the flag reads
        // false again.
        mController.pause().resume();
        assertFalse(NeedRefresh());

        Pick(R.id.setting_sort_type, 4);
        // Picking the stored sort order again must not set the flag. Since the refresh event is
        // handled after the sort event, the flag can be checked once the refresh mode is stored.
        Pick(R.id.setting_refresh_type, 1); // handled after it, in the same background queue
        Await(() -> Dbutils.GetRefresh(mActivity) == ImagineConst.RefreshType.OPEN);
        assertFalse(NeedRefresh());
    }

    @Test
    public void PickedRefreshModeIsStoredAndShown() throws InterruptedException {
        Start();
        assertEquals(mActivity.getString(R.string.refresh_manual), Label(R.id.setting_refresh_content));
        Pick(R.id.setting_refresh_type, 1);
        // The label changes only after the background handler has stored the mode, so the wait is
        // on the label.
        Await(() -> Label(R.id.setting_refresh_content).equals(mActivity.getString(R.string.refresh_open)));
        assertEquals(ImagineConst.RefreshType.OPEN, Dbutils.GetRefresh(mActivity));
    }

    @Test
    public void AckAndAboutOpenTheirDialogs() {
        Start();
        mActivity.findViewById(R.id.setting_ack).performClick();
        // The acknowledgement text names EventBus and the about text holds the version name, so
        // each message shows which dialog opened.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("EventBus"));
        mActivity.findViewById(R.id.setting_about).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(BuildConfig.VERSION_NAME));
    }
}
