/*
 * Frame layout wrapped around a QuickPopup's content view that closes the popup on the menu or
 * back key, or on a touch outside its own bounds.
 */
package com.appspot.swisscodemonkeys.popup;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

final class PopupFrameLayout extends FrameLayout {
  final QuickPopup owner;

  PopupFrameLayout(QuickPopup owner, Context context) {
    super(context);
    
    this.owner = owner;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // The popup dismisses on key-down only, and the event is still dispatched normally afterwards.
    if((event.getKeyCode() == KeyEvent.KEYCODE_MENU
        || event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        && event.getAction() == KeyEvent.ACTION_DOWN) {
      owner.dismiss();
    }
    return super.dispatchKeyEvent(event);
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    final int X = (int) event.getX();
    final int Y = (int) event.getY();
    
    // A down event outside 0..width-1 or 0..height-1 counts as an outside tap (for example X = -5,
    // or Y = getHeight()). Both outside cases are consumed by returning true.
    if (event.getAction() == MotionEvent.ACTION_DOWN
        && (X < 0 || X >= getWidth() || Y < 0 || Y >= getHeight())) {
      owner.dismiss();
      return true;
    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      owner.dismiss();
      return true;
    } else {
      return super.onTouchEvent(event);
    }
  }
}
