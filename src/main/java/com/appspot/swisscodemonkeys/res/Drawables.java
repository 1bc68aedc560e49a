package com.appspot.swisscodemonkeys.res;

import com.appspot.swisscodemonkeys.R;

/**
 * Drawable ids that the shared code uses.
 */
public final class Drawables {
  /**
   * Each constant holds the same id as its R field.
   */
  public static final int notification_icon = R.drawable.notification_icon;
  public static final int notification_large_icon = R.drawable.notification_large_icon;

  private Drawables() {
  }
}
