package com.appspot.swisscodemonkeys.res;

import com.appspot.swisscodemonkeys.R;

/**
 * String ids that the shared code uses.
 */
public final class Strings {
  public static final int notification_comment_from = R.string.notification_comment_from;
  public static final int notification_comment_anonymous = R.string.notification_comment_anonymous;
  public static final int notification_new_comments = R.string.notification_new_comments;
  public static final int notification_comments_summary_single = R.string.notification_comments_summary_single;
  public static final int notification_comments_summary_multiple = R.string.notification_comments_summary_multiple;
  public static final int notification_more_comments = R.string.notification_more_comments;
  public static final int notification_new_follower = R.string.notification_new_follower;
  public static final int notification_new_follower_text = R.string.notification_new_follower_text;
  public static final int notification_joke_title = R.string.notification_joke_title;
  public static final int loginRequired = R.string.login_required;

  private Strings() {
  }
}
