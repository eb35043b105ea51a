/*
 * Displays one web page. Launch puts the url into the intent, initView finds the WebView and
 * attaches a default client, and getData loads the url read back from the intent. The resume,
 * pause and destroy callbacks are forwarded to WebViewLifecycleUtils.
 */
package com.norvarix.apartmentsent21.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.WebViewLifecycleUtils;

/**
 * Shows the page at the "url" extra in a WebView (the agreement links of the login screen).
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    public static void Launch(Context context, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void getData() {
        // This relies on initView having set webView first. The page is whatever string was passed
        // to Launch.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebViewLifecycleUtils.onResume(webView);
    }

    @Override
    public void onPause() {
        super.onPause();
        WebViewLifecycleUtils.onPause(webView);
    }

    @Override
    protected void onDestroy() {
        // The WebView is handed to the utility before the base class's onDestroy runs.
        WebViewLifecycleUtils.onDestroy(webView);
        super.onDestroy();
    }
}
