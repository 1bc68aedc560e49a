package com.appspot.swisscodemonkeys.pickup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.appspot.swisscodemonkeys.pickup.fragments.JokeScrollFragment;

/**
 * One JokeScrollFragment a tab of a Pickup screen, listing the tab's collection of the category.
 */
final class PickupPagerAdapter extends FragmentPagerAdapter {
  final Pickup pickup;

  PickupPagerAdapter(Pickup pickup, FragmentManager manager) {
    super(manager);
    this.pickup = pickup;
  }

  @Override
  public Fragment getItem(int position) {
    // position indexes COLLECTIONS, so there must be no more tabs than collections.
    BlurbSource source = BlurbSource.forCollection(Pickup.COLLECTIONS[position], pickup.category);
    // True only for the page that is current when the fragment is created.
    return JokeScrollFragment.newInstance(source, position == pickup.pager.getCurrentItem());
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Also reached for fragments restored after a restart, which getItem does not see.
    Object fragment = super.instantiateItem(container, position);
    // Fills the slot that Pickup.refresh reads.
    pickup.fragments[position] = (JokeScrollFragment) fragment;
    return fragment;
  }

  @Override
  public int getCount() {
    // The count follows the tabs, so tabs must be built before the adapter is set.
    return pickup.tabs.length;
  }
}
