package com.zalnonex.iab;

/** Told when the billing setup has finished, well or not. */
public interface OnIabSetupFinishedListener {
    /**
     * Called from within startSetup itself when billing is unavailable.
     */
    void onIabSetupFinished(IabResult result);
}
