package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.pickup.fragments.WriteTextDialog$Receiver;

/**
 * Receives the text written in the comment dialog and posts it under the joke.
 */
final class CommentReceiver extends WriteTextDialog$Receiver {
  final BlurbDetailsActivity activity;

  CommentReceiver(BlurbDetailsActivity activity) {
    this.activity = activity;
  }

  /**
   * The joke is read from the activity when the text arrives, not when this receiver was made.
   */
  @Override
  public void onTextReceived(String text) {
    // Comments are the jokes of the collection named by the joke's id.
    BlurbDetailsActivity.postComment(activity, text, Long.toString(activity.blurb.updated));
  }
}
