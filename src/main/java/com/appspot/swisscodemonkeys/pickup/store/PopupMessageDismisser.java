package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

/** Closes a PopupMessage when run or clicked, if it is still showing. */
final class PopupMessageDismisser implements Runnable, View.OnClickListener {
    final PopupMessage message;

    PopupMessageDismisser(PopupMessage message) {
        this.message = message;
    }

    @Override
    public final void run() {
        if (message.popup.isShowing()) {
            message.popup.dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        run();
    }
}
