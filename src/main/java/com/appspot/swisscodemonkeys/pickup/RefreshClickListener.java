/*
 * Dialog button handler that starts a new RecentCommentsLoadTask on every click, with no check for
 * a task already running.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.DialogInterface;

final class RefreshClickListener implements DialogInterface.OnClickListener {
    final RecentCommentsActivity activity;

    RefreshClickListener(RecentCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	new RecentCommentsLoadTask(activity).execute(new Void[0]);
    }
}
