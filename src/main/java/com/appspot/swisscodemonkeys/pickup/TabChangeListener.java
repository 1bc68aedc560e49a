package com.appspot.swisscodemonkeys.pickup;

import android.support.v4.view.ViewPager;

/**
 * Marks the tab of the page that the user swiped to.
 */
final class TabChangeListener implements ViewPager.OnPageChangeListener {
  final Pickup pickup;

  TabChangeListener(Pickup pickup) {
    this.pickup = pickup;
  }

  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    pickup.selectTab(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
