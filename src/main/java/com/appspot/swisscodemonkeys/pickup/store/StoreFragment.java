package com.appspot.swisscodemonkeys.pickup.store;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Base class for fragments hosted in the StoreActivity, that contain common logic for
 * the different store pages.
 */
public abstract class StoreFragment extends Fragment {
    private static final String TAG = StoreFragment.class.getSimpleName();

    /**
     * The parent activity.
     */
    StoreActivity activity;

    private BroadcastReceiver storeReceiver = new StoreBroadcastReceiver(this);

    /**
     * Returns the page id of this fragment.
     */
    protected abstract String getPageId();

    /**
     * Callback for when a store event (refresh, modelupdate, etc) has been broadcast.
     *
     * @param action The string event
     */
    protected abstract void onStoreEvent(String action);


    /**
     * Called when the user is shown a page (e.g. upon resume or when the visible hint
     * changes).
     */
    protected void onBecomeVisible() {}

    /**
     * Called when the user is no longer looking at a page (the inverse of
     * {@link #onBecomeVisible()}).
     */
    protected void onBecomeHidden() {}

    /**
     * Returns whether the user is currently looking at this page.
     */
    protected final boolean isShownToUser() {
        // Both checks are needed: the fragment can be added and shown while a pager sets the hint
        // to false for an offscreen page.
        return isVisible() && getUserVisibleHint();
    }

    /**
     * Returns the current store state from the parent activity, or null if there is
     * none.
     */
    protected final StoreModel getStoreModel() {
        return activity != null ? activity.storeModel : null;
    }

    /**
     * Returns the current StoreLoader from the parent activity, or null if there is
     * none.
     */
    protected final StoreLoader getWalletModel() {
        return activity != null ? activity.storeLoader : null;
    }

    /**
     * Returns the current credits model from the parent activity, or null if there is
     * none.
     */
    protected final CreditsStoreModel getCreditsModel() {
        return activity != null ? activity.creditsModel : null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set here and cleared in onDestroy, so the getters return null outside that span.
        activity = (StoreActivity)getActivity();

        // Register for store events.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                storeReceiver, new IntentFilter(StoreActivity.ACTION_STORE));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Paired with the registration in onActivityCreated; skipping it would leave the receiver
        // registered after the fragment is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(storeReceiver);
        activity = null;
    }

    @Override
    public void onDestroyView() {
        // Only the user visible hint is checked here, not isVisible, so the fragment is reported
        // hidden even if it was never shown.
        if (getUserVisibleHint()) {
            onBecomeHidden();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isShownToUser()) {
            onBecomeHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isShownToUser()) {
            onBecomeVisible();
        }
    }

    /**
     * Called when the fragment becomes visible or invisible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before the view is shown are ignored; onResume reports visibility later
        // instead.
        if (isVisible()) {
            if (isVisibleToUser) {
                onBecomeVisible();
            } else {
                onBecomeHidden();
            }
        }
    }

}
