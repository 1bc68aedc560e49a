/*
 * Builds the list row for an ad slot in the blurb list by inflating the ordinary blurb row layout
 * and filling it with fixed content.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;

final class AdBlurbViewFactory implements com.appbrain.b_2 {
  final BlurbListWidget widget;
  final Context context;

  AdBlurbViewFactory(BlurbListWidget widget, Context context) {
    this.widget = widget;
    this.context = context;
  }

  /**
   * Each call inflates a fresh row with no parent, so the caller must attach it. The text is fixed
   * and the rating is pinned at five stars.
   */
  @Override
  public final View a() {
    View v = LayoutInflater.from(context).inflate(R.layout.blurb_list_item, null);
    TextView text = (TextView) v.findViewById(R.id.blurb_text);
    text.setText("Free app download");
    RatingBar rating = (RatingBar) v.findViewById(R.id.blurb_rating);
    rating.setRating(5);
    // Hide delete button for ad blurb
    v.findViewById(R.id.delete_button).setVisibility(View.GONE);
    return v;
  }
}
