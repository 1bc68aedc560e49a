/*
 * Starts the delete request when the user confirms the delete dialog. It first shows the
 * activity's spinner, which DeleteBlurbTask hides when it finishes.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.DialogInterface;

/**
 * Listener class for deleting the blurb.
 */
final class DeleteBlurbListener implements DialogInterface.OnClickListener {
  final BlurbActionsView owner;

  DeleteBlurbListener(BlurbActionsView owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.activity.setProgressBarIndeterminateVisibility(true);
    new DeleteBlurbTask(owner, owner.blurb).start(new Void[0]);
  }
}
