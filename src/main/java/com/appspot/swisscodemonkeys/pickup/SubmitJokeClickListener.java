/*
 * Dialog button handler that builds a comment from a fixed prefix and the typed text, then submits
 * it with a SubmitJokeTask run through the host. The task reads category, videoId, activity and
 * textInput back through this listener.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import common.ActivityHost;

final class SubmitJokeClickListener implements DialogInterface.OnClickListener {
    final String prefix;
    final EditText textInput;
    final ActivityHost host;
    final String category;
    final String videoId;
    final Activity activity;

    SubmitJokeClickListener(String prefix, EditText textInput,
            ActivityHost host, String category, String videoId, Activity activity) {
        this.prefix = prefix;
        this.textInput = textInput;
        this.host = host;
        this.category = category;
        this.videoId = videoId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example: prefix "Great video" and typed text "lol" give "Great video", a newline, then
        // cleanInput("lol").
        String comment = this.prefix + "\n"
                + Pickup.cleanInput(this.textInput.getText().toString());
        PickupActivity.runTask(this.host, new SubmitJokeTask(this, comment),
                new Void[0]);
    }
}
