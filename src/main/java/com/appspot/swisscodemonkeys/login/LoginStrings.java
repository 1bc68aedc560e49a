package com.appspot.swisscodemonkeys.login;

import com.appspot.swisscodemonkeys.R;

/**
 * String ids each app sets for its login.
 */
public final class LoginStrings {
  public static final int login_welcome = R.string.login_welcome;
  public static final int login_scheme = R.string.login_scheme;

  /**
   * This class holds constants only, and the private constructor prevents instances.
   */
  private LoginStrings() {
  }
}
