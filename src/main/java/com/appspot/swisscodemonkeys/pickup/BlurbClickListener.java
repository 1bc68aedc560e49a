/*
 * Handles taps on blurb list rows and picks one of three routes from the blurb's URL: start an app
 * activity by class name, open the URL with a view intent, or hand the blurb to the click handler.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

final class BlurbClickListener implements AdapterView.OnItemClickListener {
  final BlurbListWidget widget;
  final BlurbClickHandler clickHandler;

  BlurbClickListener(BlurbListWidget widget, BlurbClickHandler clickHandler) {
    this.widget = widget;
    this.clickHandler = clickHandler;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // When getBlurbAt returns null for the position, the tap does nothing.
    Ratings$Blurb blurb = BlurbListWidget.getBlurbAt(widget, position);
    if (blurb != null) {
      Context context = widget.getContext();
      if (blurb.hasUrl() && blurb.getUrl().startsWith("intent://")) {
        String className = blurb.getUrl().substring(9);
        try {
          Intent i = new Intent(context, Class.forName(className));
          context.startActivity(i);
        } catch (ClassNotFoundException e) {
        }
      } else if (blurb.hasUrl()
          && !blurb.getUrl().startsWith("irc://")
          && !Video.isVideo(blurb)) {
        // IRC links and video blurbs skip this branch and go to the click handler instead.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(blurb.getUrl()));
        try {
          context.startActivity(i);
        } catch (ActivityNotFoundException e) {
        }
      } else {
        // Reached for blurbs with no URL, with IRC links or with video. The list item index is
        // passed, not the raw adapter position.
        clickHandler.onBlurbClick(widget, blurb, BlurbListWidget.getItemIndex(widget, position));
      }
    }
  }
}
