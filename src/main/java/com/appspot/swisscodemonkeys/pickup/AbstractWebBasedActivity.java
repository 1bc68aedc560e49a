/*
 * Shows one web page with a centered loading spinner over it. onCreate builds a frame with a
 * WebView, enables JavaScript, installs the view and chrome clients, registers the object from
 * createCallbacks under the name "appbrain", then shows the spinner and loads getUrl(). Subclasses
 * supply the address and may replace the callbacks object. The handler carries posted work,
 * including finishing on back press, onto the main thread.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import common.SCMFragmentActivity;

/**
 * A screen that shows one web page of the jokes web host, with a loading indicator; the page talks
 * to the app through the "appbrain" JavaScript object.
 */
public abstract class AbstractWebBasedActivity extends SCMFragmentActivity {
  /**
   * Created while the activity is constructed on the main thread, so everything posted to it runs
   * there.
   */
  final Handler handler = new Handler();
  Activity hostActivity;
  WebView webView;
  private ProgressBar progressBar;
  private AbstractWebBasedActivity$JavaScriptCallbacks callbacks;

  /** The address of the page. */
  protected abstract String getUrl();

  protected AbstractWebBasedActivity$JavaScriptCallbacks createCallbacks() {
    return new AbstractWebBasedActivity$JavaScriptCallbacks(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hostActivity = this;
    FrameLayout content = new FrameLayout(this);
    webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebPageViewClient(this));
    webView.setWebChromeClient(new WebPageChromeClient(this));
    // Registered before loadUrl so the page's script can reach the appbrain object from its first
    // load.
    callbacks = createCallbacks();
    webView.addJavascriptInterface(callbacks, "appbrain");
    content.addView(webView);
    progressBar = new ProgressBar(this);
    content.addView(progressBar, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
        android.view.Gravity.CENTER));
    setContentView(content);
    // The spinner stays visible until something calls setLoading(false).
    setLoading(true);
    webView.loadUrl(getUrl());
  }

  void setLoading(boolean loading) {
    progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  /** What closes the page. */
  AbstractWebBasedActivity$JavaScriptCallbacks getController() {
    return callbacks;
  }

  @Override
  public void onBackPressed() {
    // Back is not passed to super; a FinishActivityRunnable is posted instead.
    handler.post(new FinishActivityRunnable(this));
  }
}
