package com.norvarix.mylibrary.utils;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView生命周期的工具类
 */
public final class WebViewLifecycleUtils {

    /**
     * 恢复WebView的处理
     */
    public static void onResume(WebView webView) {
        webView.onResume();
        // pauseTimers and resumeTimers act on all WebViews in the process, not only this one.
        webView.resumeTimers();
    }

    /**
     * 暂停活动时处理webview
     */
    public static void onPause(WebView webView) {
        webView.onPause();
        webView.pauseTimers();
    }

    /**
     * 摧毁WebView回收的必要操作
     */
    public static void onDestroy(WebView webView) {
        ViewGroup parent = (ViewGroup)webView.getParent();
        // The view must be detached from its parent before destroy(). A view without a parent
        // needs no detaching.
        if (parent != null) {
            parent.removeView(webView);
        }

        webView.clearHistory();
        webView.stopLoading();
        // Loading a blank page stops scripts and media from the old page before the clients are
        // cleared.
        webView.loadUrl("about:blank");
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.removeAllViews();

        webView.destroy();
    }
}
