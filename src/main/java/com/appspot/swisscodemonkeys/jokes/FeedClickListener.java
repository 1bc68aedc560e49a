/*
 * Button handler that starts JokeFeedActivity from the Jokes activity and sends a
 * 'category'/'feed' analytics event. It passes no extras, so the feed screen builds its own
 * source.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.Intent;
import android.view.View;

import ads.AnalyticsFacade;

final class FeedClickListener implements View.OnClickListener {

  final Jokes jokesActivity;

  FeedClickListener(Jokes jokesActivity) {
    this.jokesActivity = jokesActivity;
  }

  @Override
  public final void onClick(View clicked) {
    Intent intent = new Intent(jokesActivity, JokeFeedActivity.class);
    jokesActivity.startActivity(intent);
    AnalyticsFacade.sendEvent("category", "feed", "", 0);
  }
}
