package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.resources.Strings;

import common.SCMAppCompatActivity;
import common.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * YouTube video jokes: a video joke's url is "yt:" and the video id.
 */
public final class Video {
  private static final String PREFIX = "yt:";
  private static final Pattern YOUTUBE_ID = Pattern.compile(
      "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/))([A-Za-z0-9_-]{11})");

  private Video() {
  }

  public static boolean isVideo(Ratings$Blurb blurb) {
    return blurb.hasUrl() && blurb.getUrl().startsWith(PREFIX);
  }

  /** A YouTube link shared to the app: fetches the video's data, then offers it as a joke. */
  public static void offerVideoJoke(Activity activity, String link) {
    Matcher m = YOUTUBE_ID.matcher(link);
    if (!m.find()) {
      ToastHelper.show(activity, Strings.videoDataError);
      return;
    }
    SCMAppCompatActivity host = (SCMAppCompatActivity) activity;
    PickupActivity.runTask(host, new VideoDataTask(m.group(1), host), new Void[0]);
  }

  /** Plays the video in the YouTube app, or offers to get that app. */
  public static void openVideo(Activity activity, Ratings$Blurb blurb) {
    String videoId = blurb.getUrl().substring(PREFIX.length());
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
    intent.setPackage("com.google.android.youtube");
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      new Video$YouTubeDialog().show(((FragmentActivity) activity).getSupportFragmentManager(),
          null);
    }
  }

  public static void openMarketPage(Context context, String packageName) {
    context.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + packageName)));
  }

  /**
   * The dialog for a shared video: its OK sends the title and the user's text as a joke of the
   * given category, linked to the video.
   */
  public static Dialog createVideoDialog(SCMAppCompatActivity activity, String title,
      String description, String videoId, String kind) {
    EditText input = new EditText(activity);
    input.setHint(com.appspot.swisscodemonkeys.R.string.video_comment_hint);
    return new AlertDialog.Builder(activity).setTitle(title).setMessage(description)
        .setView(input)
        .setNegativeButton(com.appspot.swisscodemonkeys.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok,
            new SubmitJokeClickListener(title, input, activity, kind, videoId, activity))
        .create();
  }
}
