package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.DialogInterface;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;

/**
 * The item dialog of a joke or comment: delete, flag, write a comment.
 */
final class BlurbActionDialogListener implements DialogInterface.OnClickListener {
  final Ratings$Blurb blurb;
  final Activity activity;

  BlurbActionDialogListener(Ratings$Blurb blurb, Activity activity) {
    this.blurb = blurb;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    BlurbDetailsActivity details = (BlurbDetailsActivity) activity;
    // Item 0 deletes, 1 flags, and any other writes a comment; the dialog's item order must match.
    if (which == 0) {
      // Identity test: the joke itself uses its own view's dialog, while a comment uses the
      // list's.
      if (blurb == details.blurb) {
        details.blurbView.createDeleteDialog().show();
      } else {
        BlurbDetailsActivity.createDeleteDialog(details, blurb, details.blurbList).show();
      }
    } else if (which == 1) {
      // The author can be flagged too when the joke's profile is known.
      Ratings$BlurbDetails d = details.blurbView.blurbDetails;
      boolean withAuthor = blurb == details.blurb && d != null && d.hasUserProfile();
      // Id 0 is passed for a comment or when the joke's author profile is not known.
      FlagActivity.start(activity, blurb, withAuthor ? d.userProfile.id : 0);
    } else {
      new WriteTextClickListener(details).onClick(null);
    }
  }
}
