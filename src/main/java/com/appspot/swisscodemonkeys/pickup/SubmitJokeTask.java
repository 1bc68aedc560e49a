/*
 * Submits a comment tied to a YouTube video and reports the outcome on the UI. The background step
 * calls addJokes and turns the response into a Result holding the new blurb. onPostExecute then
 * shows a toast, clears the input field and opens the reply if the server sent one.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$AddJokesResponse;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

import common.Result;

import java.io.IOException;

import scm.ServiceException;

final class SubmitJokeTask extends HostedTask {
    final SubmitJokeClickListener listener;
    final String message;

    SubmitJokeTask(SubmitJokeClickListener listener,
            String message) {
        this.listener = listener;
        this.message = message;
    }

    private Result<Ratings$Blurb> submitJoke() {
    	// The video id is sent with a "yt:" prefix, so id abc becomes "yt:abc".
    	Result<Ratings$AddJokesResponse> result = RatingsService.getInstance().addJokes(
    			message,
    			listener.category, "yt:" + listener.videoId);
        
        Result<Ratings$Blurb> videoJoke;
        try {
            // On either exception, the error Result is built from the original result, so
            // callOrToast later sees the server's failure.
            videoJoke = Result.of(result.get().blurb);
        } catch (ServiceException e) {
            videoJoke = Result.fromError(result);
        } catch (IOException e) {
            videoJoke = Result.fromError(result);
        }
        return videoJoke;
    }

    @Override
    public final Object doInBackground() {
        return submitJoke();
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        Result result = (Result) resultObject;
        Ratings$Blurb blurb = (Ratings$Blurb) ServiceCalls.callOrToast(
                this.listener.activity, result);
        // A null blurb ends here, so the typed text stays in the field for another try.
        if (blurb == null) {
            return;
        }
        final String addedMessage = this.listener.activity.getString(PickupConfig.getInstance()
                .addedMessageResId);
        // An empty blurb text falls back to the added message configured in PickupConfig.
        String text = blurb.getText();
        Toast.makeText(
                        this.listener.activity,
                        text.length() != 0 ? text : addedMessage,
                        Toast.LENGTH_SHORT).show();
        this.listener.textInput.setText("");

        // The reply opens in BlurbDetailsActivity with a VIDEO event origin and null for the other
        // origin keys.
        if (blurb.hasReply()) {
            BlurbDetailsActivity.launch(this.listener.activity, blurb.reply,
            		new EventOriginKey(Ratings$EventOrigin.VIDEO, null, null));
        }
    }
}
