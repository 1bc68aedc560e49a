/*
 * Posted by StorePopup.dismissAfter; when it runs, it closes the popup window only if that window
 * is still showing, and swallows any exception from dismissing.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.widget.PopupWindow;

/** Automatic popup dismissal after a delay. */
final class PopupAutoDismisser implements Runnable {
    final StorePopup popup;

    PopupAutoDismisser(StorePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        PopupWindow w = popup.popup;
        if (w != null && w.isShowing()) {
            try {
                w.dismiss();
            } catch (Exception ex) {
                // ignored
            }
        }
    }
}
