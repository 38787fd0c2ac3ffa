package com.galnoza.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mivavel.emulator.pro.R;

/**
 * Shows mUrl in a WebView. The back key steps through the page history before leaving the
 * fragment.
 */
public class YoutubeFragment extends BaseFragment {
    /**
     * Must be set through SetUrl before onCreateView, which is when it gets loaded.
     */
    public  String mUrl ;
    private WebView mWiki;
    @Override
    public void SetUrl(String url) {
        mUrl=url;
    }

    @Override
    public int GetTitle() {
        return 0;
    }

    /**
     * Returns true only when the WebView consumed the back press by going back a page. False lets
     * the caller handle it.
     */
    @Override
    public boolean OnBackpress() {
        boolean bResult=false;
        if(mWiki.canGoBack()){
            mWiki.goBack();
            bResult=true;
        }
        return bResult;
    }

    @Override
    public void DoRefresh() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_moregames, null);
        mWiki=(WebView)v.findViewById(R.id.game_more);

        mWiki.getSettings().setJavaScriptEnabled(true);
        mWiki.getSettings().setDomStorageEnabled(true);
        mWiki.getSettings().setDatabaseEnabled(true);

        mWiki.getSettings().setAllowContentAccess(true);
        mWiki.getSettings().setAllowFileAccess(true);

        // This setting exists only from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            //for play in auto
            mWiki.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        // API 16+ only. File access stays on, but pages loaded from file URLs cannot read other
        // files or other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            mWiki.getSettings().setAllowFileAccessFromFileURLs(false);
            mWiki.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        mWiki.getSettings().setAppCacheEnabled(true);
        mWiki.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWiki.getSettings().setLoadsImagesAutomatically(true);
        mWiki.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWiki.setWebViewClient(new UnityWebViewClient());
        mWiki.loadUrl(mUrl);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
