/*
 * Result callback that hides the given progress bar with GONE whatever result arrives, so the bar
 * also disappears after failures.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;
import android.widget.ProgressBar;

import common.ResultCallback;

final class HideProgressCallback implements ResultCallback {
    final AuthorDetailsView view;
    final ProgressBar progressBar;

    HideProgressCallback(AuthorDetailsView view, ProgressBar progressBar) {
        this.view = view;
        this.progressBar = progressBar;
    }

    @Override
    public final void onResult(Object result) {
        this.progressBar.setVisibility(View.GONE);
    }
}
