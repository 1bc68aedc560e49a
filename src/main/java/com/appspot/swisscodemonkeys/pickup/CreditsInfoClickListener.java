/*
 * Whenever the attached view is clicked, opens InfoPage.CREDITS_INFO through WebHelpActivity,
 * starting from the login activity.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

/**
 * Listener to open the credits info.
 */
final class CreditsInfoClickListener implements View.OnClickListener {
    final PickupLoginActivity activity;
    CreditsInfoClickListener(PickupLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        WebHelpActivity.openHelpPage(activity, InfoPage.CREDITS_INFO);
    }
}
