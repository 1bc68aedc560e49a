/*
 * Opens the blurb's video when the video button is pressed. For a blurb that Video.isVideo
 * rejects, the click does nothing.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

/**
 * Listener class for the video button.
 */
final class VideoClickListener implements View.OnClickListener {
  final BlurbActionsView owner;
  final BlurbDetailsActivity activity;

  VideoClickListener(BlurbActionsView owner, BlurbDetailsActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void onClick(View anchor) {
    if (Video.isVideo(owner.blurb)) {
      Video.openVideo(activity, owner.blurb);
    }
  }
}
