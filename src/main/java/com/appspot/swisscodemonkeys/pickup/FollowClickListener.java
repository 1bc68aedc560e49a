/*
 * Handles the follow button on an author view. It checks the account lock, then either sends the
 * user to profile editing or starts a FollowStateTask that flips the follow state. The task reads
 * profile, button and view back through this listener.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.pickup.fragments.AccountLockedDialog;
import com.appspot.swisscodemonkeys.resources.Strings;

final class FollowClickListener implements View.OnClickListener {
    final AuthorDetailsView view;
    final Ratings$UserProfile profile;
    final Button button;

    FollowClickListener(AuthorDetailsView view, Ratings$UserProfile profile,
            Button button) {
        this.view = view;
        this.profile = profile;
        this.button = button;
    }

    @Override
    public final void onClick(View v)  {
        // The view's context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        FragmentActivity activity = (FragmentActivity) this.view.getContext();
        // When showIfLocked returns true, it has shown the locked-account dialog, and the click
        // does nothing else.
        if (!AccountLockedDialog.showIfLocked(activity.getSupportFragmentManager())) {
            if (!(this.view.hasProfile)) {
                Toast.makeText(this.view.getContext(), Strings.profileRequired, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this.view.getContext(), EditProfile.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // Requests the opposite of the current following flag. The flag itself changes
                // only once the task reports success.
                new FollowStateTask(this, !this.view.following).execute(new Void[0]);
            }
        }
    }
}
