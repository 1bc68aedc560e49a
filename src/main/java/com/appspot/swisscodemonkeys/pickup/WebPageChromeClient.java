/*
 * Chrome client for web-based activities. It drives the loading indicator from page progress and
 * confirms JavaScript alerts without showing them.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebPageChromeClient extends WebChromeClient {
    final AbstractWebBasedActivity activity;

    WebPageChromeClient(AbstractWebBasedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(final WebView view, int newProgress) {
        // Loading counts as done from 80 percent on: 79 keeps the indicator on, and 80 turns it
        // off.
        this.activity.setLoading(newProgress < 80);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message,
            JsResult jsResult) {
        // Alerts are confirmed right away without being shown to the user.
        jsResult.confirm();
        return true;
    }
}
