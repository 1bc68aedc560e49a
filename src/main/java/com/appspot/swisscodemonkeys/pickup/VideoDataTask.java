/*
 * Fetches data for one video and opens the add-comment dialog for it, or reports the failure and
 * closes the activity. doInBackground sends a request whose string value is the video id.
 * onPostExecute decodes three string fields, passes them to Video.createVideoDialog, shows the
 * dialog and logs an analytics event.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Dialog;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$VideoData;
import com.appspot.swisscodemonkeys.client.Ratings$VideoDataRequest;
import com.appspot.swisscodemonkeys.client.Ratings$VideoDataResponse;
import com.appspot.swisscodemonkeys.resources.Strings;
import com.google.protobuf.ByteString;

import common.Result;
import common.SCMAppCompatActivity;
import common.ToastHelper;

import ads.AnalyticsFacade;

import java.io.IOException;

import scm.ServiceException;

final class VideoDataTask extends HostedTask {
    final String videoId;
    final SCMAppCompatActivity activity;

    VideoDataTask(String videoId, SCMAppCompatActivity activity) {
        this.videoId = videoId;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground() {
    	RatingsService ratingsService = RatingsService.getInstance();
    	final String videoId = this.videoId;
        // sendRequest gets the request, its simple class name and an empty response instance of
        // the expected type.
        Ratings$VideoDataRequest request = Ratings$VideoDataRequest.newBuilder().setStringValue(videoId)
                .build();
        return ratingsService.sendRequest(request,
                Ratings$VideoDataRequest.class.getSimpleName(),
                Ratings$VideoDataResponse.getDefaultInstance());
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        Result result = (Result) resultObject;
        try {
            Ratings$VideoData videoData = ((Ratings$VideoDataResponse) result.get()).videoData;
            SCMAppCompatActivity activity = this.activity;
            // The string fields hold either a String or a ByteString that is cached once decoded.
            Object secondValue = videoData.secondString;
            String second;
            if (secondValue instanceof String) {
                second = (String) secondValue;
            } else {
                // toStringUtf8 replaces invalid bytes, so the decoded text is cached back into the
                // field only when the bytes are valid UTF-8. Otherwise each later read decodes
                // again.
                ByteString bytes = (ByteString) secondValue;
                second = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    videoData.secondString = second;
                }
            }
            Object thirdValue = videoData.thirdString;
            String third;
            if (thirdValue instanceof String) {
                third = (String) thirdValue;
            } else {
                ByteString bytes = (ByteString) thirdValue;
                third = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    videoData.thirdString = third;
                }
            }
            Object firstValue = videoData.firstString;
            String first;
            if (firstValue instanceof String) {
                first = (String) firstValue;
            } else {
                ByteString bytes = (ByteString) firstValue;
                first = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    videoData.firstString = first;
                }
            }
			// The dialog receives the fields in the order second, third, first. Reordering these
			// arguments changes which field lands in each slot.
			final Dialog dialog = Video.createVideoDialog(
                    activity,
                    second, third, first,
                    "video");
            dialog.show();
            // Logged only after the dialog is shown, with an event value of 0.
            AnalyticsFacade.sendEvent("video", "add_dialog",
                    this.videoId, 0L);
        } catch (ServiceException e) {
            AnalyticsFacade.sendEvent("video", "data_fetch_failed",
                    this.videoId, 0L);
            Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
            this.activity.finish();
        } catch (IOException e) {
            AnalyticsFacade.sendEvent("video", "data_fetch_failed",
                    this.videoId, 0L);
            // I/O failures show a fixed error string instead of the exception message.
            ToastHelper.show(this.activity, Strings.videoDataError);
            this.activity.finish();
        }
    }
}
