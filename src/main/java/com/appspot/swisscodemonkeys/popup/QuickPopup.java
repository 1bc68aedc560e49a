/*
 * Shows a caller-supplied view in a PopupWindow dropped below an anchor view. setContentView must
 * be called before show. It wraps the view in a PopupFrameLayout that dismisses on back, menu and
 * outside touches, and an OutsideTouchListener on the window also dismisses on outside touches.
 * show then sets the background, wrap-content size, touch and focus flags and the animation style
 * before displaying the popup.
 */
package com.appspot.swisscodemonkeys.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import scm.res.Styles;

public class QuickPopup {
  protected final WindowManager windowManager;
  protected final PopupWindow popupWindow;
  public final View anchor;
  private FrameLayout contentLayout;
  /**
   * No shown code assigns this field, so while it is null show applies an empty BitmapDrawable.
   */
  private Drawable background = null;
  private View contentView;
  
  public QuickPopup(View anchor) {
    this.anchor = anchor;
    this.popupWindow = new PopupWindow(anchor.getContext());
    this.popupWindow.setTouchInterceptor(new OutsideTouchListener(this));
    
    windowManager = (WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE);
  }
  
  public final void show() {
    // Fails early because contentLayout is created only by setContentView and would otherwise be
    // dereferenced while still null.
    if(contentView == null) {
      throw new IllegalStateException("setContentView was not called with a view to display.");
    }
    if (background == null) {
      contentLayout.setBackgroundDrawable(new BitmapDrawable());
    } else {
      contentLayout.setBackgroundDrawable(background);
    }

    // The window's own background is cleared; the drawable is set on contentLayout instead.
    popupWindow.setBackgroundDrawable(null);
    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setTouchable(true);
    // A focusable popup window receives key events, which lets PopupFrameLayout see back and menu
    // presses.
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setContentView(contentLayout);
    setAnimStyle(Styles.popupAnimation);
    // Zero offsets place the popup exactly at the anchor's drop-down position.
    popupWindow.showAsDropDown(anchor, 0, 0);
  }
  
  public void setAnimStyle(int animStyle){
    popupWindow.setAnimationStyle(animStyle);
  }
  
  public final void setContentView(View view) {
    this.contentView = view;
    // Each call builds a fresh wrapper layout, so earlier content no longer appears in the popup.
    contentLayout = new PopupFrameLayout(this, anchor.getContext());
    contentLayout.addView(view);
    popupWindow.setContentView(contentLayout);
  }
  
  public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
    this.popupWindow.setOnDismissListener(listener);
  }
  
  public final void dismiss() {
    popupWindow.dismiss();
  }
}
