package common;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Web view pages that the app makes itself.
 */
public final class WebViewHelper {
  private WebViewHelper() {
  }

  /**
   * Replaces the page that failed to load with an error page whose Close button runs the given
   * JavaScript.
   */
  public static void showErrorPage(WebView view, String failingUrl, String jsClose) {
    String html = "<html><body><h2>This page could not be loaded.</h2><p>"
        + TextUtils.htmlEncode(failingUrl == null ? "" : failingUrl)
        + "</p><button onclick=\"" + jsClose + "\">Close</button></body></html>";
    // The failing URL becomes the history entry, so this page stands in for it.
    view.loadDataWithBaseURL(null, html, "text/html", "utf-8", failingUrl);
  }
}
