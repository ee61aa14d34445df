/*
 * Loads the address from the url extra in a WebView; the WebView and progress bar are kept in
 * fields, and the page client is created with this activity.
 */
package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.brarenix.just2read.R;

/**
 * Shows the page at the address that comes under url.
 */
public class WebPageActivity extends Activity {
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Set before loadUrl so the first page load already goes through this client.
        webView.setWebViewClient(new WebPageViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
