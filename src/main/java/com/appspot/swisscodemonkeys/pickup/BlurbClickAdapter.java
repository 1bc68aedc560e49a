/*
 * Handles blurb taps in the recent-comments list by choosing between the author screen and the
 * inherited trackAndOpen path.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

final class BlurbClickAdapter extends ActivityBlurbClickHandler {
    final RecentCommentsActivity activity;

    BlurbClickAdapter(RecentCommentsActivity activity, Activity parent) {
        super(parent);
        this.activity = activity;
    }

    @Override
    public final void onBlurbClick(BlurbListWidget view, Ratings$Blurb blurb, int position) {
        // A blurb whose timestamp equals exactly 5 opens AboutAuthorActivity for that blurb. Every
        // other value goes through trackAndOpen with the tapped position.
        if (blurb.timestamp == 5L) {
            AboutAuthorActivity.startForBlurb(this.activity, blurb);
        } else {
            trackAndOpen(view, blurb, position);
        }
    }
}
