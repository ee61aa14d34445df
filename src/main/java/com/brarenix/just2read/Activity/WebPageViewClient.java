/*
 * Keeps link navigation inside the activity's WebView and drives its progress bar. Each
 * intercepted link shows the bar and loads in the same view, and each finished page hides the bar
 * again.
 */
package com.brarenix.just2read.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPageViewClient extends WebViewClient {
    final WebPageActivity activity;
    public WebPageViewClient(WebPageActivity a){
        activity=a;
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.progressBar.setVisibility(View.VISIBLE);    // BEFORE LOADING PAGE SHOW PROGRESS
        activity.webView.loadUrl(url);
        // Returning true after loadUrl tells the WebView the URL was handled here, so the system
        // does not pass it to another app.
        return true;
    }
    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);      //  WHEN FINISH LOADING PAGE HIDE PROGRESS
    }
}
