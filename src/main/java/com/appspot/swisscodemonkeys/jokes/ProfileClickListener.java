/*
 * Button handler that opens the about-author screen from the Jokes activity, then sends a
 * 'category'/'my_profile' analytics event.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.AboutAuthorActivity;

import ads.AnalyticsFacade;

final class ProfileClickListener implements View.OnClickListener {
  final Jokes jokesActivity;

  ProfileClickListener(Jokes jokesActivity) {
    this.jokesActivity = jokesActivity;
  }

  @Override
  public final void onClick(View clicked) {
    AboutAuthorActivity.start(jokesActivity);
    AnalyticsFacade.sendEvent("category", "my_profile", "", 0);
  }
}
