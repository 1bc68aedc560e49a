package com.appspot.swisscodemonkeys.resources;

import com.appspot.swisscodemonkeys.R;

/**
 * String ids that the profile, video and web screens use.
 */
public final class Strings {
  public static final int profileRequired = R.string.profile_required;
  public static final int videoDataError = R.string.video_data_error;
  public static final int loadError = R.string.load_error;
  /**
   * Holds the same id as loginRequired in the res package's Strings class.
   */
  public static final int loginRequired = R.string.login_required;

  private Strings() {
  }
}
