/*
 * Hosts a WebView that loads a page URL given from outside, and lets back presses move through its
 * history. SetUrl has to be called before onCreateView, because the view loads mUrl as soon as it
 * is built.
 */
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

public class YoutubeFragment extends BaseFragment {
    public  String mUrl ;
    private WebView mWebView;
    @Override
    public void SetUrl(String url) {
        mUrl=url;
    }

    @Override
    public int GetTitle() {
        return 0;
    }

    /**
     * Returns true when the WebView had a page to go back to, so the back press is used up; false
     * leaves the back press to the caller.
     */
    @Override
    public boolean OnBackpress() {
        boolean bResult=false;
        if(mWebView.canGoBack()){
            mWebView.goBack();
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
        mWebView=v.findViewById(R.id.game_more);

        // Script, DOM storage and database support, plus file and content access, are turned on
        // for the loaded page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);

        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccess(true);

        // Autoplay without a user tap exists only from API 17, and the file-URL access switches
        // only from API 16, so each is guarded by a version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            //for play in auto
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.setWebViewClient(new UnityWebViewClient());
        mWebView.loadUrl(mUrl);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
