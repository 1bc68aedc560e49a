/*
 * Builds and launches the share chooser for the current blurb, choosing subject and footer
 * resources by app name. It also primes the event tracker's share receiver with the blurb and its
 * origin.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Intent;
import android.view.View;

import common.AdRequestInfo;
import com.appspot.swisscodemonkeys.R;

final class ShareClickListener implements View.OnClickListener {
  final BlurbActionsView owner;
  final BlurbDetailsActivity activity;

  ShareClickListener(BlurbActionsView owner, BlurbDetailsActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void onClick(View anchor) {
    String mode = AdRequestInfo.getAppName(owner.getContext());

    // The prefix and the fallback app-page URL go to createShareIntent. Once details have loaded,
    // prefix plus source replaces the app-page URL.
    final String replacementUrlPrefix = "http://share.example/joke/";
    String replacementUrl = "http://www.studio.example/app/" + mode;
    Intent shareIntent;
    PickupConfig config = PickupConfig.getInstance();
    String blurbText = owner.blurb.getText();
    // The love and pickup app names share at once, even before the details have loaded.
    if (mode.equals("love")) {
      shareIntent = owner.createShareIntent(config.mEmptyMessageRes, config.mTitleRes,
          blurbText, replacementUrlPrefix, replacementUrl);
    } else if (mode.equals("pickup")) {
      shareIntent = owner.createShareIntent(R.string.pickup_share_subject,
          R.string.pickup_share_footer, blurbText, replacementUrlPrefix, replacementUrl);
    } else {
      // Other app names need the details, so a tap before LoadBlurbDetailsTask completes does
      // nothing.
      if (owner.blurbDetails == null) {
        return;
      }

      if (Video.isVideo(owner.blurb)) {
        // Video blurbs lead with their share link: prefix, then source, then a blank line, then
        // the text.
        blurbText =
            replacementUrlPrefix + owner.blurbDetails.getSource() + "\n\n" + blurbText;
      }
      shareIntent = owner.createShareIntent(config.mEmptyMessageRes, config.mTitleRes,
          blurbText, replacementUrlPrefix, replacementUrl);
    }

    EventTracker$ShareReceiver shareReceiver = EventTracker.getInstance(activity).shareReceiver;
    shareReceiver.jokeId = owner.blurb.updated;
    shareReceiver.origin = owner.trackingInfo;
    // The chooser's result comes back under SHARE_REQUEST_CODE.
    activity.startActivityForResult(shareIntent, BlurbActionsView.SHARE_REQUEST_CODE);
  }
}
