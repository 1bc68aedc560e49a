/*
 * Click listener for the adapter's error view that asks the adapter to retry its failed load.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

final class RetryButtonListener implements View.OnClickListener {
  private final BlurbAdapter adapter;

  RetryButtonListener(BlurbAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    adapter.retry();
  }
}
