/*
 * Exposes two methods to the about-author page's JavaScript. Each call is posted to the activity's
 * handler as a runnable, so it does not act on the thread that called it.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.webkit.JavascriptInterface;

final class AboutAuthorJsInterface extends AbstractWebBasedActivity$JavaScriptCallbacks {
  final AboutAuthorWebBasedActivity activity;

  AboutAuthorJsInterface(AboutAuthorWebBasedActivity activity) {
    super(activity);
    this.activity = activity;
  }

  @JavascriptInterface
  public final void editProfile() {
    activity.handler.post(new AccountLockedRedirect(this));
  }

  @JavascriptInterface
  public final void showAboutAuthor(String authorId, String authorName) {
    activity.handler.post(new AboutAuthorRunnable(this, authorId, authorName));
  }
}
