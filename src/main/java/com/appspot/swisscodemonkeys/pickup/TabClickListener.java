/*
 * Moves the category screen's pager to the tapped tab's page, and TabChangeListener then marks
 * that tab.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

/**
 * Shows the page of the tapped tab.
 */
final class TabClickListener implements View.OnClickListener {
  final Pickup pickup;
  final int index;

  TabClickListener(Pickup pickup, int index) {
    this.pickup = pickup;
    this.index = index;
  }

  @Override
  public void onClick(View v) {
    pickup.pager.setCurrentItem(index);
  }
}
