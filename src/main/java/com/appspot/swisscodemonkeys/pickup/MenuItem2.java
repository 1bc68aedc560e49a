package com.appspot.swisscodemonkeys.pickup;

/**
 * A popup menu entry made of icon and title resources and a click action.
 */
final class MenuItem2 {
  int iconRes;
  int titleRes;
  Runnable action;

  MenuItem2(int iconRes, int titleRes, Runnable action) {
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.action = action;
  }
  
}
