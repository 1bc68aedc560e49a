/*
 * Run after the profile loads: it re-applies the edit-enabled state, then refreshes the blurb
 * list.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

final class ReloadRunnable implements Runnable {
  private final AboutAuthorFragment fragment;

  ReloadRunnable(AboutAuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.updateEditEnabled();
    fragment.blurbList.refresh();
  }
}
