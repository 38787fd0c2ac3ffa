/*
 * Shows a promotion image from the local ad store in a start or exit dialog and handles the clicks
 * inside them. Init creates both dialogs with this object as their click listener, so it has to
 * run before either Show method or any click. Each Show method picks an ad, loads its large image
 * and keeps the ad's link as the image view's tag. It shows the dialog and counts the showing only
 * when the image loaded; onClick later reads that tag back to open the link.
 */
package com.calmeza.cross;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.galnoza.db.Dbutils;
import com.galnoza.db.bean.AdsDb;
import com.galnoza.dialogs.DialogManager;
import com.mivavel.emulator.pro.R;
import com.calmeza.SDKUtil;
import com.calmeza.webimage.WebImage;

public class CrossAd implements View.OnClickListener {
    private Activity mActivity;
    private Dialog   mStartDialog, mExitDialog;

    public void Init(Activity activity) {
        mActivity = activity;
        mStartDialog = DialogManager.CreateStartDialog(mActivity, this);
        mExitDialog = DialogManager.CreateExitDialog(mActivity, this);
    }

    /**
     * Returns true only when the dialog was shown; a missing ad, dialog or bitmap leaves it hidden
     * and the show count unchanged.
     */
    public boolean ShowStart() {
        boolean bResult = false;
        AdsDb onAd = Dbutils.PickOneAds(mActivity, true);
        if (onAd != null && mStartDialog != null) {
            Bitmap bitmap = new WebImage(onAd.getBigUrl()).getBitmap(mActivity);
            ImageView startAd = mStartDialog.findViewById(R.id.start_ad);
            startAd.setTag(onAd.getAdurl());
            if (bitmap != null) {
                startAd.setImageBitmap(bitmap);
                mStartDialog.show();
                bResult = true;
                //update
                onAd.setShowTimes(onAd.getShowTimes() + 1);
                Dbutils.SaveAdsDb(mActivity, onAd);
            }
        }
        return bResult;
    }

    /**
     * Same steps as ShowStart, applied to the exit dialog and its exit_ad view.
     */
    public boolean ShowExit() {
        boolean bResult = false;
        AdsDb onAd = Dbutils.PickOneAds(mActivity, true);
        if (onAd != null && mExitDialog != null) {
            Bitmap bitmap = new WebImage(onAd.getBigUrl()).getBitmap(mActivity);
            ImageView exitAd = mExitDialog.findViewById(R.id.exit_ad);
            exitAd.setTag(onAd.getAdurl());
            if (bitmap != null) {
                exitAd.setImageBitmap(bitmap);
                mExitDialog.show();
                //update
                onAd.setShowTimes(onAd.getShowTimes() + 1);
                Dbutils.SaveAdsDb(mActivity, onAd);
                bResult = true;
            }
        }
        return bResult;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.start_ad_close) {
            if (mStartDialog != null)
                mStartDialog.dismiss();
        } else if (view.getId() == R.id.exit_ad_close) {
            if (mExitDialog != null)
                mExitDialog.cancel();
        } else if (view.getId() == R.id.exit_ad_exit_app) {
            ((AdsDialog)mExitDialog).SetShowDismissAnimation(false);

            if (mExitDialog != null)
                mExitDialog.dismiss();
            // Exit button: the dialog was closed with its dismiss animation turned off just above,
            // and the activity is then finished.
            if(mActivity!=null)
            {
                mActivity.finish();
            }
        } else if (view.getId() == R.id.exit_ad_close) {
            if (mExitDialog != null)
                mExitDialog.dismiss();
        } else if (view.getId() == R.id.start_ad) {
            // The link comes from the tag ShowStart set on this view, and the dialog is closed
            // before the link is opened.
            View ad = mStartDialog.findViewById(R.id.start_ad);
            String uri = (String) ad.getTag();
            if (mStartDialog != null)
                mStartDialog.dismiss();
            SDKUtil.OpenUrl(mActivity, uri);
        } else if (view.getId() == R.id.exit_ad) {
            // For the exit image the link is opened first and the dialog is closed afterwards.
            View ad = mExitDialog.findViewById(R.id.exit_ad);
            String uri = (String) ad.getTag();
            SDKUtil.OpenUrl(mActivity, uri);
            if (mExitDialog != null)
                mExitDialog.dismiss();
        }
    }
}
