package com.appspot.swisscodemonkeys.login;

import com.appspot.swisscodemonkeys.R;

/**
 * View ids of the social login buttons.
 */
public final class Ids {
  public static final int google_button = R.id.google_button;
  public static final int facebook_button = R.id.facebook_button;
  public static final int twitter_button = R.id.twitter_button;

  /**
   * This class holds constants only, and the private constructor prevents instances.
   */
  private Ids() {
  }
}
