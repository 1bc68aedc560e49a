/*
 * Runs a popup menu item's action and then dismisses the menu.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {
  final PopupMenuBuilder menu;
  final PopupMenuItem item;

  MenuItemClickListener(PopupMenuBuilder menu, PopupMenuItem item) {
    this.menu = menu;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    // The action runs before dismissal, so the menu is still showing while it executes.
    item.action.run();
    menu.dismiss();
  }
}
