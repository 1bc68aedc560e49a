package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

import common.Result;

/**
 * Adds a comment to the collection of the joke, then shows the comments again.
 */
final class PostCommentTask extends TaskCallbackBase<Void, Void, Result> {
  final BlurbDetailsActivity activity;
  final String text;
  final String name;

  PostCommentTask(BlurbDetailsActivity activity, String text, String name) {
    this.activity = activity;
    this.text = text;
    this.name = name;
  }

  @Override
  public Result doInBackground() {
    // Comments are sent through addJokes, with null as the third argument.
    return RatingsService.getInstance().addJokes(text, name, null);
  }

  @Override
  public void onPostExecute(Result result) {
    // Only a non-null result counts as success. Otherwise the list is left as it was.
    if (ServiceCalls.callOrToast(activity, result) != null) {
      Toast.makeText(activity, R.string.comment_added, Toast.LENGTH_SHORT).show();
      // A joke without comments had no comment source yet.
      BlurbSource source = BlurbSource.forComments(activity.blurb.updated);
      // Replaces the list's loader so the comments are fetched again, now including the new one.
      activity.blurbList.setBlurbLoader(source.origin, BlurbListFetchers.fromSource(source), true);
    }
  }
}
