package com.appspot.swisscodemonkeys.pickup.store;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.appspot.swisscodemonkeys.R;

import java.util.ArrayList;
import java.util.List;

/** The store's pages: 0 my badges, 1 browse, 2 credits. */
final class StorePagerAdapter extends FragmentPagerAdapter {
    /**
     * The order of these titles fixes the page positions that getItem switches on, and getCount
     * follows the array's length.
     */
    private static final int[] TITLES = {
        R.string.store_my_badges, R.string.store_browse, R.string.store_credits };

    final StoreActivity activity;
    /**
     * Indexed by page position. A slot stays null until that page is instantiated.
     */
    private final Fragment[] fragments = new Fragment[TITLES.length];

    StorePagerAdapter(StoreActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 gets the credits page.
        switch (position) {
            case 0:
                return new MyBadgesFragment();
            case 1:
                return new StoreBrowseFragment();
            default:
                return new StoreCreditsFragment();
        }
    }

    /** Pages restored by the fragment manager are not made by getItem, so they are kept here. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment the manager already holds and calls getItem only when
        // there is none.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(TITLES[position]);
    }

    /** The pages made so far. */
    Iterable<Fragment> getFragments() {
        // Null slots are skipped, so pages not yet made are left out.
        List<Fragment> made = new ArrayList<Fragment>();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                made.add(fragment);
            }
        }
        return made;
    }
}
