/*
 * Loads a user profile off the UI thread, then fills the author view with it or shows an error.
 * onComplete runs after every outcome, so callers continue whether loading failed or not.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.resources.Strings;

import common.AsyncTaskBase;
import common.Result;

import java.io.IOException;

import scm.ServiceException;

public final class UserProfileLoadTask extends AsyncTaskBase {
	
	final AuthorDetailsView view;
	
    final long userId;
    final boolean showDetails;
    final Runnable onComplete;

    public UserProfileLoadTask(AuthorDetailsView view, long userId, boolean showDetails,
            Runnable onComplete) {
    	this.view = view;
        this.userId = userId;
        this.showDetails = showDetails;
        this.onComplete = onComplete;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        return RatingsService.getInstance().fetchUserProfile(
                this.userId, this.showDetails);
    }

    @Override
    protected final void onPostExecute(Object resultObject) {
        Result result = (Result) resultObject;
        Ratings$UserProfile profile = null;
        // Hidden before the result is read, so the bar disappears on errors too.
        this.view.progressBar.setVisibility(View.GONE);
        try {
            // Each caught failure shows one message and leaves profile null, so bindProfile is
            // skipped. The messages are the login-required text, the server's own message, or the
            // generic load error for IOException.
            profile = (Ratings$UserProfile) result.get();
        } catch (LoginRequiredException e) {
            this.view.showError(this.view.getContext().getString(Strings.loginRequired));
        } catch (ServiceException e) {
            this.view.showError(e.getMessage());
        } catch (IOException e) {
            this.view.showError(this.view.getContext().getString(Strings.loadError));
        }
        if (profile != null) {
            this.view.bindProfile(profile);
        }
        // onComplete must be non-null, and it runs after bindProfile or showError.
        this.onComplete.run();
    }
}
