/*
 * Gathers the string ids from R that the shared code uses, under names of its own: notification
 * texts, login, flag and profile messages, and the texts of an account confirmation dialog. The
 * ids in resources.Strings are kept apart, although loginRequired in both classes points at the
 * same resource.
 */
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
  public static final int flagSent = R.string.flag_sent;
  public static final int profileSaved = R.string.profile_saved;
  /**
   * The field name differs from the resource name it points at, so search for profile_not_saved
   * when looking for the text.
   */
  public static final int profileSaveFailed = R.string.profile_not_saved;
  public static final int account_action_done = R.string.account_action_done;
  public static final int account_confirm_title = R.string.account_confirm_title;
  public static final int account_confirm_message = R.string.account_confirm_message;
  public static final int account_confirm_ok = R.string.account_confirm_ok;
  public static final int account_confirm_cancel = R.string.account_confirm_cancel;

  private Strings() {
  }
}
