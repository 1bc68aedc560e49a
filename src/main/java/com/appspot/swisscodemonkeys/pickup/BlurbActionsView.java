/*
 * Holds the action buttons for one blurb and the state its listeners and tasks share: the blurb,
 * its fetched details, the user's rating and the favorite flag. Those classes read and write these
 * as package fields directly. bindDetails runs when the details arrive; it fills in the rating,
 * the favorite icon and the author, and shows the extra checkboxes for featured blurbs.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import chooser.ShareActivity;

import common.RequestCodes;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;

/**
 * A view that contains the action buttons for a blurb.
 */
public class BlurbActionsView extends LinearLayout {
  /**
   * Drawn once from RequestCodes when the class loads; ShareClickListener starts the share chooser
   * with this code.
   */
  static final int SHARE_REQUEST_CODE = RequestCodes.next();

  private static final String TAG = BlurbActionsView.class.getSimpleName();
  private static final int[] RATING_TEXT_IDS = new int[] {
      R.string.rating_label_1, R.string.rating_label_2, R.string.rating_label_3,
      R.string.rating_label_4, R.string.rating_label_5
  };
  EventOriginKey trackingInfo;
  Ratings$Blurb blurb;
  /**
   * Null until bindDetails stores the fetched details; sharing checks it before using the source.
   */
  Ratings$BlurbDetails blurbDetails;
  final RatingsService client = RatingsService.getInstance();
  BlurbDetailsActivity activity;
  ImageButton favoriteButton;
  CheckBox optionCheckBox;
  Dialog ratingDialog;
  /**
   * The user's last known rating for this blurb, where 0 means none; the rate dialog opens at this
   * value.
   */
  float userRating = 0;
  boolean favorited;

  public BlurbActionsView(Context context) {
    super(context);

    LayoutInflater inflater = LayoutInflater.from(context);

    blurbDetails = null;

    inflater.inflate(R.layout.blurb_actions, this, true);
  }

  /**
   * Truncates the stars and clamps them to the five labels: 3.5 stars gives index 2, the third
   * label, and 0 stars maps to the first label.
   */
  static void setRatingText(RatingBar ratingBar, TextView textView) {
    int rating = (int) ratingBar.getRating() - 1;
    if (rating < 0) {
      rating = 0;
    }
    if (rating >= RATING_TEXT_IDS.length) {
      rating = RATING_TEXT_IDS.length - 1;
    }
    textView.setText(RATING_TEXT_IDS[rating]);
  }

  public static void submitRating(RatingsService client, Ratings$Blurb blurb, Activity activity,
      int rating) {
    activity.setProgressBarIndeterminateVisibility(true);
    new SetRatingTask(client, blurb, rating, activity).start(new Void[0]);
  }

  protected final Intent createShareIntent(int defaultSubjectResId, int defaultFooterResId,
      String text, String replacementUrlPrefix, String blurbUrl) {
    final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
    String subject = pref.getString("subject", getResources().getString(defaultSubjectResId));
    String footer = pref.getString("footer", getResources().getString(defaultFooterResId));

    if (footer != null && footer.trim().length() != 0) {
      footer = "\n\n" + footer.trim();
    } else {
      footer = "";
    }

    if (blurbDetails != null) {
      blurbUrl = replacementUrlPrefix + blurbDetails.getSource();
    }

    if (blurbUrl != null) {
      // Remove last URL, if any
      int posHttp = footer.lastIndexOf("http://");
      int posHttps = footer.lastIndexOf("https://");
      int pos = Math.max(posHttp, posHttps);
      if (pos >= 0) {
        footer = footer.substring(0, pos) + blurbUrl;
      }
    }

    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text + footer);
    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
    shareIntent.setType("text/plain");

    // ShareActivity receives the send intent, plus the final URL and the bare text.
    Intent intent = new Intent(activity, ShareActivity.class);
    intent.putExtra(Intent.EXTRA_INTENT, shareIntent);
    intent.putExtra("replacement_url", blurbUrl);
    intent.putExtra("twitter_text", text);
    return intent;
  }

  /**
   * Absent fields leave the favorite icon and the rating as they were.
   */
  final void bindDetails(Ratings$BlurbDetails details) {
    this.blurbDetails = details;

    if (details.hasApproved()) {
      setFavorited(details.approved);
    }

    if (details.hasScore()) {
      userRating = details.score;
    }

    if (details.hasUserProfile()) {
      AuthorDetailsView v = (AuthorDetailsView) findViewById(R.id.author_details);
      v.setUserProfile(details.userProfile);
    }

    // Listeners are set after setChecked, so on a first bind the initial values start no state
    // task.
    if (details.featured) {
      CheckBox notifyCheckBox = (CheckBox) findViewById(R.id.hidden_checkbox);
      notifyCheckBox.setVisibility(VISIBLE);
      notifyCheckBox.setChecked(details.hidden);
      notifyCheckBox.setOnCheckedChangeListener(new NotifyCheckListener(this));

      // A missing locked field counts as locked.
      boolean locked = true;
      if (details.hasLocked()) {
        locked = details.locked;
      } else {
        locked = true;
      }
      this.optionCheckBox.setVisibility(VISIBLE);
      this.optionCheckBox.setChecked(locked);
      this.optionCheckBox.setOnCheckedChangeListener(new ShowLinkCheckListener(this));
    }
  }

  /** Confirmation before the joke itself is deleted. */
  final Dialog createDeleteDialog() {
    return new AlertDialog.Builder(getContext()).setTitle(R.string.delete_title)
        .setMessage(R.string.delete_message)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.delete, new DeleteBlurbListener(this)).create();
  }

  /**
   * Sets whether or not this blurb is to be marked as a favorite.
   *
   * @param value If true, the blurb will be marked as a favorite.
   */
  public void setFavorited(boolean value) {
    // Changes only the flag and the icon; the favorite listener and task call it before and after
    // the server request.
    favorited = value;
    if (favorited) {
      favoriteButton.setImageResource(R.drawable.favorite_on);
    } else {
      favoriteButton.setImageResource(R.drawable.favorite_off);
    }
  }
}
