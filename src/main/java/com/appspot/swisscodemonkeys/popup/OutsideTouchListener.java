/*
 * Acts as the touch interceptor for a QuickPopup's window. A touch outside the window dismisses
 * the popup and is consumed; every other touch returns false and passes on.
 */
package com.appspot.swisscodemonkeys.popup;

import android.view.MotionEvent;
import android.view.View;

final class OutsideTouchListener implements View.OnTouchListener {
  final QuickPopup owner;

  OutsideTouchListener(QuickPopup owner) {
    this.owner = owner;
  }
  
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      owner.popupWindow.dismiss();
      return true;
    }
    return false;
  }
}
