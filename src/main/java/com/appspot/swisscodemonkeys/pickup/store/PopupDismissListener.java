/*
 * Click handler that StorePopup.bindDismissClick attaches to the popup's view, closing the window
 * on any tap.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class PopupDismissListener implements View.OnClickListener {

    final StorePopup popup;

    PopupDismissListener(StorePopup storePopup) {
        popup = storePopup;
    }

    @Override
    public final void onClick(View v) {
        popup.popup.dismiss();
    }
}
