/*
 * Wraps a buy listener so the store popup shows the purchase outcome before the wrapped listener,
 * if any, is told. StorePopup.showWithCallback builds it after showing the validating message and
 * spinner. Either outcome hides the spinner, lets a tap close the popup and schedules a timed
 * dismissal: success after 2000 ms with the validated text, failure after 3000 ms.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import com.appspot.swisscodemonkeys.R;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse$BuyFailedReason;

final class BuyResultPopupCallback implements BuyListener {

    final StorePopup popup;

    final BuyListener callback;

    BuyResultPopupCallback(StorePopup storePopup, BuyListener callback) {
        this.popup = storePopup;
        this.callback = callback;
    }

    @Override
    public final void onBuySuccess() {
        popup.setMessage(R.string.wallet_validated);
        popup.setSpinnerHidden(true);

        popup.bindDismissClick();
        popup.dismissAfter(2000);

        if (callback != null) {
            callback.onBuySuccess();
        }
    }

    @Override
    public final void onBuyFailed(Throwable ex,
            Ratings$StoreResponse$BuyFailedReason reason) {

        // A server-given reason takes precedence over the exception; REPEAT_TRANSACTION and
        // DUPLICATE_BUY share one message, and reasons not listed fall to the generic wallet
        // error.
        if (reason != null) {
            switch (reason) {
            case REPEAT_TRANSACTION:
            case DUPLICATE_BUY:
                popup.setMessage(R.string.wallet_duplicate_response);
                break;

            case ITEM_NOT_AVAILABLE:
                popup.setMessage(R.string.wallet_item_not_available);
                break;

            case NOT_ENOUGH_CREDITS:
                popup.setMessage(R.string.wallet_not_enough_credits);
                break;

            case UNKNOWN_ITEM:
                popup.setMessage(R.string.wallet_item_unknown);
                break;

            default:
                popup.setMessage(R.string.wallet_error);
                break;
            }

        } else if (ex != null && (ex instanceof ServiceException)) {
            // Only a ServiceException's own text is shown as is; a null or other exception gets
            // the generic error below.
            popup.setMessage(ex.getMessage());
        } else {
            popup.setMessage(R.string.wallet_error);
        }

        popup.setSpinnerHidden(true);

        popup.bindDismissClick();
        popup.dismissAfter(3000);

        if (callback != null) {
            callback.onBuyFailed(ex, reason);
        }
    }
}
