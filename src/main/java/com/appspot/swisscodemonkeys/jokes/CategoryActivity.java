/*
 * Category screen that reuses the Pickup activity with three tab titles (daily, all time, recent),
 * shows an up arrow in the action bar and permits videos.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.os.Bundle;

import com.appspot.swisscodemonkeys.pickup.Pickup;

public class CategoryActivity extends Pickup {
  @Override
  protected final int[] getCategoryTitleIds() {
    return new int[]{
        R.string.category_daily,
        R.string.category_all_time,
        R.string.category_recent,
    };
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActionBarHelper().getActionBar().setDisplayHomeAsUpEnabled(true);
    allowVideos = true;
  }
}
