/*
 * Fetches the recent-comments blurb list for the list widget and records the first blurb's count
 * in the activity as latestCount. It then posts a notification reset to the UI thread.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$GetJokesRequest;
import com.appspot.swisscodemonkeys.client.Ratings$GetJokesRequest$Builder;

import java.io.IOException;

import scm.ServiceException;

final class RecentCommentsFetcher implements BlurbListFetcher {
    final RecentCommentsActivity activity;

    RecentCommentsFetcher(RecentCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Ratings$BlurbList fetchBlurbList(String cursor)
            throws IOException, ServiceException {
        RatingsService ratingsService = RatingsService.getInstance();
        Ratings$GetJokesRequest$Builder builder = Ratings$GetJokesRequest.newBuilder();
        builder.setFifthFlag(true);
        // get throws IOException or ServiceException on failure. These propagate to the caller,
        // and latestCount is left unchanged.
        Ratings$BlurbList blurbList = ratingsService
                .sendJokesRequest(builder)
                .get();
        // Example: a first blurb with count 3 sets latestCount to 3, and an empty list sets it to
        // 0.
        if (blurbList.getBlurbsCount() > 0) {
    		this.activity.latestCount = blurbList.getBlurbs(0).count;
    	} else {
    		this.activity.latestCount = 0;
    	}
        // Runs on the UI thread because the runnable changes actionButton. It reads latestCount,
        // so the assignment above must come first.
        this.activity.runOnUiThread(new ResetNotificationsRunnable(this));
        return blurbList;
    }
}
