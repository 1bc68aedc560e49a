/*
 * Fetches the full details of a blurb and binds them into its actions view, closing the details
 * screen if the fetch fails.
 */
package com.appspot.swisscodemonkeys.pickup;

import common.AsyncTaskBase;
import common.Result;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

final class LoadBlurbDetailsTask extends AsyncTaskBase {
  final BlurbActionsView owner;
  final Ratings$Blurb blurb;

  LoadBlurbDetailsTask(BlurbActionsView owner, Ratings$Blurb blurb) {
    this.owner = owner;
    this.blurb = blurb;
  }

  @Override
  protected final Object runInBackground(Object[] params) {
    return owner.client.fetchBlurbDetails(blurb);
  }

  @Override
  protected final void onStarted() {
    // The spinner shows during the fetch and is hidden in onFinished on both paths.
    owner.activity.setProgressBarIndeterminateVisibility(true);
  }

  @Override
  protected final void onFinished(Object result) {
    owner.activity.setProgressBarIndeterminateVisibility(false);
    Ratings$BlurbDetails resp =
        (Ratings$BlurbDetails) ServiceCalls.callOrToast(owner.getContext(), (Result) result);
    // A null result means callOrToast has already reported a failure, and the activity is
    // finished. Otherwise bindDetails fills the view.
    if (resp != null) {
      owner.bindDetails(resp);
    } else {
      owner.activity.finish();
    }
  }
}
