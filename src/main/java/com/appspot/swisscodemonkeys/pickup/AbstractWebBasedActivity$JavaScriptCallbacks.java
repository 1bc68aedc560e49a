/*
 * Page script calls these methods; each one wraps its arguments in a Runnable and posts it to the
 * activity's handler, so the work runs on that handler's thread instead of the JavaScript bridge
 * thread.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.webkit.JavascriptInterface;

/**
 * The "appbrain" object of a web page: each call is passed to the UI thread.
 */
public class AbstractWebBasedActivity$JavaScriptCallbacks {
  final AbstractWebBasedActivity activity;

  AbstractWebBasedActivity$JavaScriptCallbacks(AbstractWebBasedActivity activity) {
    this.activity = activity;
  }

  @JavascriptInterface
  public void setLoading(boolean loading) {
    activity.handler.post(new SetLoadingRunnable(this, loading));
  }

  @JavascriptInterface
  public void setTitle(String title) {
    activity.handler.post(new SetTitleRunnable(this, title));
  }

  @JavascriptInterface
  public void showToast(String message, int duration) {
    activity.handler.post(new ShowToastRunnable(this, message, duration));
  }

  @JavascriptInterface
  public void close() {
    // Closing the page is queued like every other call, so it runs after any calls posted before
    // it.
    activity.handler.post(new FinishPageRunnable(this));
  }
}
