/*
 * Opens the rating dialog for a blurb. It builds the dialog on the first click and reuses it
 * afterwards, and each time sets the bar and its label to the user's last known rating.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.fragments.AccountLockedDialog;

final class RateClickListener implements View.OnClickListener {
  final BlurbActionsView owner;
  final BlurbDetailsActivity activity;

  RateClickListener(BlurbActionsView owner, BlurbDetailsActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Locked accounts see the locked dialog instead of the rating dialog.
    if (AccountLockedDialog.showIfLocked(activity.getSupportFragmentManager())) {
      return;
    }

    // The dialog is cached on the owner, so its bar, label and listeners are created once per
    // view.
    if (owner.ratingDialog == null) {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.getContext());
      View dialogView = LayoutInflater.from(owner.getContext())
        .inflate(R.layout.rating_dialog, null);

      RatingBar ratingBar = (RatingBar) dialogView.findViewById(R.id.rating_bar);
      TextView ratingText = (TextView) dialogView.findViewById(R.id.rating_text);
      // The touch listener refreshes the label as the user drags across the stars.
      ratingBar.setOnTouchListener(new RatingTouchListener(owner, ratingBar, ratingText));

      SubmitRatingListener submitListener = new SubmitRatingListener(owner, ratingBar);

      owner.ratingDialog = dialogBuilder.setTitle(R.string.rate_dialog_title)
          .setView(dialogView)
          .setNegativeButton(owner.getContext().getString(R.string.cancel), null)
          .setPositiveButton(owner.getContext().getString(R.string.rate), submitListener)
          .setIcon(android.R.drawable.btn_star_big_on)
          .create();
    }

    // show comes before the lookups because the dialog's content is installed when it is first
    // shown.
    owner.ratingDialog.show();
    RatingBar ratingBar = (RatingBar) owner.ratingDialog.findViewById(R.id.rating_bar);
    // Reset on every show, so a cancelled change is discarded and the bar reflects userRating, for
    // example 4 after a four-star vote.
    ratingBar.setRating(owner.userRating);
    TextView ratingText = (TextView) owner.ratingDialog.findViewById(R.id.rating_text);
    BlurbActionsView.setRatingText(ratingBar, ratingText);
  }
}
