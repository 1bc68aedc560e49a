/*
 * Web client for the help screen. It shows a progress bar while a page loads, hides it when
 * loading finishes and keeps every link inside the same WebView.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import common.WebViewHelper;

final class WebHelpViewClient extends WebViewClient {
    final WebHelpActivity activity;
    final ProgressBar progressBar;

    WebHelpViewClient(WebHelpActivity activity,
            ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Replaces the failed page with the helper's error page, passing it the failing URL and
        // the "appbrain.close()" script.
        WebViewHelper.showErrorPage(view, failingUrl, "appbrain.close()");
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps every link inside this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }
}
