package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

/**
 * Listener for the click on the login info button.
 */
final class LoginInfoClickListener implements View.OnClickListener {
    /**
     * Opens the login info help page when the button is clicked; the activity is used only as the
     * context for the help page.
     */
    final PickupLoginActivity activity;
    LoginInfoClickListener(PickupLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        WebHelpActivity.openHelpPage(activity, InfoPage.LOGIN_INFO);
    }
}
