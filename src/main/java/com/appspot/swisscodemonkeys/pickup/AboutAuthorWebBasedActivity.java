/*
 * Shows one author's web page and answers the page's script calls through AboutAuthorJsInterface
 * in place of the default callbacks.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.appspot.swisscodemonkeys.client.RatingsService;

/**
 * An author's page on the jokes web host; the page can open profile editing or another author.
 */
public class AboutAuthorWebBasedActivity extends AbstractWebBasedActivity {
  FragmentManager fragmentManager;

  public static void start(Context context, long userId) {
    Intent intent = new Intent(context, AboutAuthorWebBasedActivity.class);
    intent.putExtra("user_id", userId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Stored before super.onCreate, which already calls createCallbacks and starts the load, so
    // the field is set before either runs.
    fragmentManager = getSupportFragmentManager();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected String getUrl() {
    // For example, user id 42 gives the host plus "/author/42"; a missing extra gives "/author/0".
    return RatingsService.getInstance().jokesWebHost + "/author/"
        + getIntent().getLongExtra("user_id", 0);
  }

  @Override
  protected AbstractWebBasedActivity$JavaScriptCallbacks createCallbacks() {
    return new AboutAuthorJsInterface(this);
  }
}
