package com.galnoza.fragments;

import android.webkit.WebViewClient;

/**
 * Opens the links of a page inside the WebView instead of handing them to a browser.
 */
public class UnityWebViewClient extends WebViewClient {
}
