/*
 * Routes clicks on an author card to either the avatar or the profile display, both for the same
 * stored profile.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;
import android.widget.ImageView;

import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;

final class AvatarClickListener implements View.OnClickListener {
	final AuthorDetailsView view;
	
	final ImageView avatar;
	final Ratings$UserProfile profile;

	AvatarClickListener(AuthorDetailsView view, ImageView avatar, Ratings$UserProfile profile) {
		this.view = view;
		this.avatar = avatar;
		this.profile = profile;
	}
	
	@Override
	public final void onClick(View v) {
        // This is an identity check, so only the exact avatar instance shows the avatar. Any other
        // view this listener is attached to falls through to showProfile.
        if (v == this.avatar) {
        	this.view.showAvatar(this.profile);
        } else {
        	this.view.showProfile(this.profile);
        }
	}
}
