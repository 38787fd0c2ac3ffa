package com.galnoza;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.calmeza.cross.CrossAd;
import com.galnoza.fragments.BaseFragment;
import com.galnoza.fragments.SettingsFragment;
import com.galnoza.fragments.YoutubeFragment;
import com.mivavel.emulator.pro.R;

/**
 * The start: shows the page of the intent's URL when it has one, else the settings screen, and
 * the cross-promotion dialogs on start and on back.
 */
public class MainActivity extends Activity {
    private BaseFragment mFragment;
    private CrossAd mCrossAd;
    /**
     * Set from EventBus's background thread, read on the UI thread.
     */
    private volatile boolean mGameNeedRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Uri url = getIntent().getData();
        if (url != null) {
            mFragment = new YoutubeFragment();
            mFragment.SetUrl(url.toString());
        } else {
            mFragment = new SettingsFragment();
        }
        getFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
        if (mFragment.GetTitle() != 0) {
            setTitle(mFragment.GetTitle());
        }

        mCrossAd = new CrossAd();
        mCrossAd.Init(this);
        mCrossAd.ShowStart();
    }

    /**
     * Marks that the game list must be reloaded when the activity next resumes.
     */
    public void SetGameNeedRefresh() {
        mGameNeedRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGameNeedRefresh) {
            mGameNeedRefresh = false;
            mFragment.DoRefresh();
        }
    }

    /**
     * The fragment first, then the exit dialog; the activity leaves only when neither took it.
     */
    @Override
    public void onBackPressed() {
        if (!mFragment.OnBackpress() && !mCrossAd.ShowExit()) {
            super.onBackPressed();
        }
    }
}
