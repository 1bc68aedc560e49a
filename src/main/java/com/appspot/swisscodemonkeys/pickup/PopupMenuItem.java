/*
 * Holds one popup menu entry: icon and title resource ids plus the action to run on click.
 */
package com.appspot.swisscodemonkeys.pickup;

final class PopupMenuItem {
  int iconRes;
  int titleRes;
  Runnable action;

  PopupMenuItem(int iconRes, int titleRes, Runnable action) {
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.action = action;
  }
  
}
