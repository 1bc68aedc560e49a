/*
 * Header view for an author profile. A profile arrives either directly through setUserProfile or
 * through loadProfile, which shows the spinner, hides an old error and starts a
 * UserProfileLoadTask. bindProfile fills the text, avatar, follow button and badge row, and wires
 * click listeners that receive this view. hasProfile and following are package fields that code
 * outside this class can read and set. setEditBadges has to be called before binding to get the
 * store button.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.pickup.store.BadgeView;

/**
 * Header with an author's avatar, name, tagline, level and points, badges, and the follow button.
 */
public class AuthorDetailsView extends LinearLayout {
  /**
   * Hidden at construction; loadProfile shows it.
   */
  ProgressBar progressBar;
  /**
   * Set to true whenever a profile is bound; nothing in this class resets it.
   */
  boolean hasProfile;
  /**
   * Read by updateFollowButton to choose the label; nothing in this class assigns it.
   */
  boolean following;
  /**
   * Read only inside bindProfile, so a change takes effect at the next bind.
   */
  private boolean editBadges;
  private final ImageView avatar;
  private final TextView nameView;
  private final TextView taglineView;
  private final TextView statsView;
  private final TextView errorView;
  private final Button followButton;
  private final LinearLayout badges;

  public AuthorDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    // Attaching to this view makes the layout's children direct children of this LinearLayout,
    // which is why the findViewById calls below find them.
    LayoutInflater.from(context).inflate(R.layout.author_details_view, this, true);
    progressBar = (ProgressBar) findViewById(R.id.author_progress);
    avatar = (ImageView) findViewById(R.id.author_avatar);
    nameView = (TextView) findViewById(R.id.author_display_name);
    taglineView = (TextView) findViewById(R.id.author_tagline);
    statsView = (TextView) findViewById(R.id.author_stats);
    errorView = (TextView) findViewById(R.id.author_error);
    followButton = (Button) findViewById(R.id.follow_button);
    badges = (LinearLayout) findViewById(R.id.author_badges);
    progressBar.setVisibility(GONE);
  }

  public void setUserProfile(Ratings$UserProfile profile) {
    bindProfile(profile);
  }

  /**
   * done is handed to the load task unchanged; this method itself never runs it.
   */
  public void loadProfile(long userId, boolean showDetails, Runnable done) {
    progressBar.setVisibility(VISIBLE);
    errorView.setVisibility(GONE);
    new UserProfileLoadTask(this, userId, showDetails, done).execute();
  }

  public void setEditBadges(boolean editBadges) {
    this.editBadges = editBadges;
  }

  void showError(String message) {
    errorView.setText(message);
    errorView.setVisibility(VISIBLE);
  }

  void bindProfile(Ratings$UserProfile profile) {
    hasProfile = true;
    nameView.setText(profile.getName());
    taglineView.setText(profile.getTagline());
    // The author_stats string gets level and then points as its two format arguments.
    statsView.setText(getContext().getString(R.string.author_stats, profile.level, profile.points));
    Bitmap picture = decodePhoto(profile);
    if (picture != null) {
      avatar.setImageBitmap(picture);
    } else {
      // Without a photo, or when the photo is empty or cannot be decoded, the default image is
      // shown.
      avatar.setImageResource(R.drawable.default_author_image);
    }
    avatar.setOnClickListener(new AvatarClickListener(this, avatar, profile));
    nameView.setOnClickListener(new AboutAuthorClickListener(this, profile));
    taglineView.setOnClickListener(new AvatarClickListener(this, avatar, profile));
    followButton.setOnClickListener(new FollowClickListener(this, profile, followButton));
    // Relabels from the current following flag, which binding does not change.
    updateFollowButton();
    // The badges on the profile; on the own profile a store button leads to more.
    badges.removeAllViews();
    for (Ratings$StoreItem item : profile.items) {
      BadgeView badge = new BadgeView(getContext());
      badge.setBadge(item);
      badge.setOnClickListener(new BadgeClickListener(this, badge));
      badges.addView(badge);
    }
    // The store button is added after all badges, at the end of the row.
    if (editBadges) {
      Button store = new Button(getContext());
      store.setText(R.string.author_store);
      store.setOnClickListener(new StoreClickListener(this));
      badges.addView(store);
    }
  }

  static Bitmap decodePhoto(Ratings$UserProfile profile) {
    // A missing photo or zero-length data returns null before any decoding; BitmapFactory also
    // returns null for bytes it cannot decode, so callers check for null in both cases.
    if (!profile.hasPhoto() || profile.photo.data.size() == 0) {
      return null;
    }
    byte[] data = profile.photo.data.toByteArray();
    return BitmapFactory.decodeByteArray(data, 0, data.length);
  }

  void updateFollowButton() {
    followButton.setText(following ? R.string.unfollow : R.string.follow);
  }

  /** The avatar, big, in a dialog. */
  void showAvatar(Ratings$UserProfile profile) {
    ImageView big = new ImageView(getContext());
    // Reuses the drawable currently on the avatar, so the dialog shows whatever bindProfile set,
    // including the default picture.
    big.setImageDrawable(avatar.getDrawable());
    big.setAdjustViewBounds(true);
    new AlertDialog.Builder(getContext()).setView(big)
        .setPositiveButton(android.R.string.ok, new DismissDialogClickListener(this)).show();
  }

  /** The profile's details in a dialog. */
  void showProfile(Ratings$UserProfile profile) {
    StringBuilder text = new StringBuilder(profile.getTagline());
    // The location is added only when showLocation is set and the location is non-empty, and the
    // age only when it is positive. For example, tagline "Hi", location "Bern" and age 30 give
    // three lines: "Hi", "Bern", then the formatted age.
    if (profile.showLocation && profile.getLocation().length() > 0) {
      text.append("\n").append(profile.getLocation());
    }
    if (profile.age > 0) {
      text.append("\n").append(getContext().getString(R.string.author_age, profile.age));
    }
    new AlertDialog.Builder(getContext()).setTitle(profile.getName()).setMessage(text)
        .setPositiveButton(android.R.string.ok, new DismissDialogClickListener(this)).show();
  }
}
