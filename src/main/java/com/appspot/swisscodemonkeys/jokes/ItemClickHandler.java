/*
 * Handles taps on category rows by choosing a destination from the optional fields the tapped
 * category carries. The fields are checked in a fixed order: title, then link, then icon. A title
 * reopens the Jokes screen as a sub-level for that title, and a link is opened as a URL. A
 * category with none of these fields opens CategoryActivity for its name.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import appbrain.internal.eh;

import common.IntentLauncher;


import ads.AnalyticsFacade;
import ads.SCMView;
import com.appspot.swisscodemonkeys.client.Ratings$Category;
import com.appspot.swisscodemonkeys.client.Ratings$CategoryList;

final class ItemClickHandler implements AdapterView.OnItemClickListener {
  final Jokes jokes;

  ItemClickHandler(Jokes jokes) {
    this.jokes = jokes;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Ratings$CategoryList categoryList = jokes.categoryListView.getCategoryList();
    // Ignores taps that arrive before any list is loaded, or at a position outside the current
    // list.
    if (categoryList == null || position >= categoryList.getCategoryCount()) {
      return;
    }
    Ratings$Category category = categoryList.getCategory(position);
    if (category.hasTitle()) {
      Intent rootIntent = new Intent(jokes, Jokes.class);
      rootIntent.putExtra("category", category.getTitle());
      rootIntent.putExtra("title", jokes.getString(R.string.app_name_jokes));
      // Passing false makes the new Jokes instance finish on back instead of taking the top-level
      // path.
      rootIntent.putExtra("istoplevel", false);
      jokes.startActivity(rootIntent);
      AnalyticsFacade.sendEvent("category", "open_link", category.getTitle(), 0);
    } else if (category.hasLink()) {
      // When tryOpenUrl accepts the link, the link is opened with the single-top and new-task
      // flags. Otherwise the icon route or the URL tagged 'jokes_forward' is used.
      if (IntentLauncher.tryOpenUrl(jokes, category.getLink(), -1)) {
        IntentLauncher.openUrl(jokes, category.getLink(), Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, false);
      } else if (category.hasIcon()) {
        eh.b(jokes, category.getIcon());
      } else {
        IntentLauncher.openUrlTagged(jokes, category.getLink(), "jokes_forward");
      }
    } else if (category.hasIcon()) {
      eh.b(jokes, category.getIcon());
    } else {
      Intent intent = new Intent(jokes, CategoryActivity.class);
      intent.putExtra("category", category.getName());
      intent.putExtra("title", category.getDescription());
      intent.putExtra("istoplevel", false);
      // Sets the static ad tag to this category's description before the new screen starts.
      SCMView.adTag = category.getDescription();
      jokes.startActivity(intent);
      AnalyticsFacade.sendEvent("category", "open", category.getName(), 0);
    }
  }
}
