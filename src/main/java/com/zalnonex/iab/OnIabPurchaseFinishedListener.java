package com.zalnonex.iab;

/** Told when a purchase flow has finished; info is null unless the purchase went through. */
public interface OnIabPurchaseFinishedListener {
    /**
     * info is non-null exactly when result.isSuccess() is true.
     */
    void onIabPurchaseFinished(IabResult result, Purchase info);
}
