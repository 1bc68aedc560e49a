/*
 * Shows the activity's confirmDialog on every click. That dialog must already exist when the view
 * is clicked.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {
    final RecentCommentsActivity activity;

    ShowDialogClickListener(RecentCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	this.activity.confirmDialog.show();
    }
}
