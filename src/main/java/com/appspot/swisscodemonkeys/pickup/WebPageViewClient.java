/*
 * Web client for web-based activities that replaces failed pages with a short error message and
 * limits which links load in the WebView.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appspot.swisscodemonkeys.resources.Strings;

final class WebPageViewClient extends WebViewClient {
    final AbstractWebBasedActivity activity;

    WebPageViewClient(AbstractWebBasedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
        String loadErrorText = view.getContext().getString(Strings.loadError);
        // The message is the localized load error, drawn in white text.
        String errorHtml = "<html><body style='color:#fff;'><h2>"
                + loadErrorText + "</h2></body></html>";
        view.loadData(errorHtml, "text/html", "utf-8");
        this.activity.setLoading(false);
    }

    /**
     * Returning true cancels the load. For example, an https link, or any http link without
     * livechat, stays on the current page.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only http livechat links may load inside the WebView
        return !(url.startsWith("http://") && url.contains("livechat"));
    }
}
