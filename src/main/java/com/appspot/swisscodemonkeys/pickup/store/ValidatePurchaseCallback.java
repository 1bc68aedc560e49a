/*
 * Reports the server's verdict on a purchase sent by PurchaseHelper.validatePurchase. The consume
 * flag tells a buy the user just made (true) from an owned purchase rechecked after an offers load
 * (false). A user buy reports its outcome in the fragment only while visible; a recheck reports
 * through a toast or ServiceCalls.showError only while the fragment is added.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.ServiceCalls;
import com.zalnonex.iab.Purchase;

import scm.ServiceException;

final class ValidatePurchaseCallback implements PurchaseListener {

    private final PurchaseHelper helper;
    final Purchase purchase;
    private final boolean consume;

    ValidatePurchaseCallback(PurchaseHelper helper, Purchase purchase, boolean consume) {
        this.helper = helper;
        this.purchase = purchase;
        this.consume = consume;
    }

    @Override
    public final void onDone() {
        StoreCreditsFragment.LOG.startFlow("validatePurchase.onBusy");
        StoreCreditsFragment.LOG.endFlow();
    }

    @Override
    public final void onSuccess(String productId) {
        StoreCreditsFragment.LOG.startFlow("validatePurchase.onSuccess");
        StoreCreditsFragment.LOG.logFlow("Consume IAB purchase");
        // The purchase is consumed in the billing library only once the server accepted it.
        helper.fragment.getCreditsModel().consumePurchase(purchase);
        if (helper.fragment.isVisible()) {
            if (consume) {
                helper.fragment.showPurchaseSuccess(productId);
            }
        }

        // Runs after every success, visible or not, so offers and wallet balance or transactions
        // are refetched where stale.
        helper.reloadData();

        StoreCreditsFragment.LOG.endFlow();
    }

    @Override
    public final void onError(Throwable ex) {
        StoreCreditsFragment.LOG.startFlow("validatePurchase.onError");

        // A ServiceException carries a server message shown as is; any other error maps to the
        // purchase-not-registered text. Unlike onFailure, this path does not consume the purchase.
        if (ex instanceof ServiceException) {
            ServiceException serviceException = (ServiceException) ex;
            if (consume) {
                if (helper.fragment.isVisible()) {
                    helper.fragment.showErrorMessage(serviceException.getMessage());
                }
            } else {
                if (helper.fragment.isAdded()) {
                    ServiceCalls.showError(helper.fragment.getActivity(), serviceException);
                }
            }
        } else {
            if (consume) {
                if (helper.fragment.isVisible()) {
                    helper.fragment.showErrorMessage(
                        helper.fragment.getString(R.string.wallet_purchase_not_registered));
                }
            } else {
                if (helper.fragment.isAdded()) {
                    Toast.makeText(helper.fragment.getActivity(),
                            R.string.wallet_purchase_not_registered, Toast.LENGTH_SHORT).show();
                }
            }
        }

        StoreCreditsFragment.LOG.endFlow();
    }

    @Override
    public final void onFailure(String error) {
        StoreCreditsFragment.LOG.startFlow("validatePurchase.onFail");

        // A failure reply still consumes the purchase before the error text from the server is
        // shown.
        helper.fragment.getCreditsModel().consumePurchase(purchase);

        if (consume) {
            if (helper.fragment.isVisible()) {
                helper.fragment.showErrorMessage(error);
            }
        } else {
            if (helper.fragment.isAdded()) {
                Toast.makeText(helper.fragment.getActivity(), error, Toast.LENGTH_SHORT)
                .show();
            }
        }

        StoreCreditsFragment.LOG.endFlow();
    }

}
