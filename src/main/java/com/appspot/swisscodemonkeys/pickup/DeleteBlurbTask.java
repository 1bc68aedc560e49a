package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import common.AsyncTaskBase;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

final class DeleteBlurbTask extends AsyncTaskBase {
  final BlurbActionsView owner;
  final Ratings$Blurb blurb;

  DeleteBlurbTask(BlurbActionsView owner, Ratings$Blurb blurb) {
    this.owner = owner;
    this.blurb = blurb;
  }

  @Override
  protected final Object runInBackground(Object[] params) {
    owner.client.changeBlurbState(blurb);
    return null;
  }

  @Override
  protected final void onFinished(Object result) {
    owner.activity.setProgressBarIndeterminateVisibility(false);
    Toast.makeText(owner.getContext(), owner.activity.getString(R.string.blurb_deleted),
        Toast.LENGTH_LONG).show();
    owner.activity.finish();
  }
}
