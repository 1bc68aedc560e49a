/*
 * Background task that fetches recent activity starting from the activity's latestCount. Back on
 * the UI thread, it reports errors through callOrToast and refreshes the list.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

import common.AsyncTaskBase;
import common.Result;

final class RecentCommentsLoadTask extends AsyncTaskBase {
    final RecentCommentsActivity activity;
    
    RecentCommentsLoadTask(RecentCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        // Reads the latestCount left by the last fetch.
        return RatingsService.getInstance().fetchRecentActivity(this.activity.latestCount);
    }

    @Override
    protected final void onPostExecute(Object resultObject) {
        Result result = (Result) resultObject;
        // The returned value is discarded, and this call only surfaces errors. The refresh below
        // still happens after a failure.
        ServiceCalls.callOrToast(this.activity, result);
        // The list reloads only while activeState reports the activity active, avoiding work on a
        // closed screen.
        if (this.activity.activeState.active) {
        	this.activity.listWidget.refresh();
        }
    }
}
