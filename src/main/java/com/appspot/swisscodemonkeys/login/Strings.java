package com.appspot.swisscodemonkeys.login;

import com.appspot.swisscodemonkeys.R;

/**
 * String ids of the social login buttons and the reset dialog.
 */
public final class Strings {
  public static final int signup_with = R.string.signup_with;
  public static final int login_with = R.string.login_with;
  public static final int login_or_signup_with = R.string.login_or_signup_with;
  public static final int invalid_email = R.string.invalid_email;

  /**
   * This class holds only constant ids, and the private constructor prevents instances.
   */
  private Strings() {
  }
}
