/*
 * Gathers the view ids from R that the shared code looks up, under names of its own.
 */
package com.appspot.swisscodemonkeys.res;

import com.appspot.swisscodemonkeys.R;

/**
 * View ids that the shared code uses.
 */
public final class Ids {
  public static final int adView = R.id.adView;
  public static final int styledImageButton = R.id.styledImageButton;
  public static final int menuItemText = R.id.menu_item_text;
  public static final int menuItemIcon = R.id.menu_item_icon;

  private Ids() {
  }
}
