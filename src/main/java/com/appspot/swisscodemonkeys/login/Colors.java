package com.appspot.swisscodemonkeys.login;

import com.appspot.swisscodemonkeys.R;

/**
 * Color ids of the social login buttons.
 */
public final class Colors {
  public static final int google = R.color.login_google;
  public static final int facebook = R.color.login_facebook;
  public static final int twitter = R.color.login_twitter;

  /**
   * This class holds constants only, and the private constructor prevents instances.
   */
  private Colors() {
  }
}
