package com.appspot.swisscodemonkeys.res;

import com.appspot.swisscodemonkeys.R;

/**
 * Layout ids that the shared code uses.
 */
public final class Layouts {
  /**
   * Holds the same id as R.layout.menu_item under another name.
   */
  public static final int menuItem = R.layout.menu_item;

  private Layouts() {
  }
}
