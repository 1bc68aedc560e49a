/*
 * Button handler on the category screen that holds the Jokes activity as its launch context. It
 * opens UserFavoritesActivity with the 'favorites' extra set to true, then sends a
 * 'category'/'open_favorites' analytics event.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.Intent;
import android.view.View;

import com.appspot.swisscodemonkeys.pickup.UserFavoritesActivity;

import ads.AnalyticsFacade;

final class FavoritesClickListener implements View.OnClickListener {
  final Jokes jokesActivity;

  FavoritesClickListener(Jokes jokesActivity) {
    this.jokesActivity = jokesActivity;
  }

  @Override
  public final void onClick(View clicked) {
    Intent intent = new Intent(jokesActivity, UserFavoritesActivity.class);
    intent.putExtra("favorites", true);
    jokesActivity.startActivity(intent);
    AnalyticsFacade.sendEvent("category", "open_favorites", "", 0);
  }
}
