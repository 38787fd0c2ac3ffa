/*
 * Builds the app's dialogs: lists for the sort order and refresh mode, messages for
 * acknowledgements and about, and the start and exit ad dialogs. The lists store nothing
 * themselves; each tap is posted as an event on the default EventBus. The ad dialogs are returned
 * unshown, with one listener on their clickable views.
 */
package com.galnoza.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.calmeza.cross.AdsDialog;
import com.galnoza.ImagineConst;
import com.galnoza.events.SetRefreshEvent;
import com.galnoza.events.SetSortEvent;
import com.mivavel.emulator.pro.BuildConfig;
import com.mivavel.emulator.pro.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's dialogs. The settings dialogs post what is picked on the default EventBus.
 */
public class DialogManager {
    public static void ShowSortDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.setting_sort)
                .setItems(R.array.sort_types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped index is posted as the sort code, so the items of
                        // R.array.sort_types must stay in code order.
                        EventBus.getDefault().post(new SetSortEvent(which));
                    }
                })
                .show();
    }

    public static void ShowRefreshDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.setting_refresh)
                .setItems(R.array.refresh_types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 maps to MANUAL and every other item to OPEN.
                        EventBus.getDefault().post(new SetRefreshEvent(which == 0
                                ? ImagineConst.RefreshType.MANUAL : ImagineConst.RefreshType.OPEN));
                    }
                })
                .show();
    }

    public static void ShowAckDialog(Activity activity) {
        ShowMessageDialog(activity, R.string.ack_title, activity.getString(R.string.ack_text));
    }

    public static void ShowAboutDialog(Activity activity) {
        // about_text takes two format arguments, the app name and then the version name.
        ShowMessageDialog(activity, R.string.about_title, activity.getString(R.string.about_text,
                activity.getString(R.string.app_name), BuildConfig.VERSION_NAME));
    }

    /**
     * The OK button has a null listener, so tapping it only closes the dialog.
     */
    private static void ShowMessageDialog(Activity activity, int title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static AdsDialog CreateStartDialog(Activity activity, View.OnClickListener listener) {
        return CreateAdsDialog(activity, R.layout.dialog_start_ad, listener,
                R.id.start_ad, R.id.start_ad_close);
    }

    public static AdsDialog CreateExitDialog(Activity activity, View.OnClickListener listener) {
        // The exit dialog adds an exit-app button to the image and close views, and all three
        // share the one listener, which must tell them apart by the clicked view's id.
        return CreateAdsDialog(activity, R.layout.dialog_exit_ad, listener,
                R.id.exit_ad, R.id.exit_ad_close, R.id.exit_ad_exit_app);
    }

    /**
     * An AdsDialog of that layout whose views of those ids all get the listener.
     */
    private static AdsDialog CreateAdsDialog(Activity activity, int layout,
                                             View.OnClickListener listener, int... ids) {
        AdsDialog dialog = new AdsDialog(activity);
        dialog.setContentView(layout);
        for (int id : ids) {
            // Each id must exist in the layout, since findViewById returns null for a missing one
            // and this call then throws.
            dialog.findViewById(id).setOnClickListener(listener);
        }
        return dialog;
    }
}
