/*
 * Gives short names to the login screens' layout resource ids; each constant holds the same id as
 * the R.layout field it copies.
 */
package com.appspot.swisscodemonkeys.auth;

import com.appspot.swisscodemonkeys.R;

/**
 * Layout ids of the login screens.
 */
public final class Layouts {
  public static final int browserLogin = R.layout.browser_login;
  public static final int changePassword = R.layout.change_password;
  public static final int devModeLogin = R.layout.dev_mode_login;
  public static final int passwordAndSocialLogin = R.layout.password_and_social_login;
  public static final int passwordLogin = R.layout.password_login;
  public static final int socialLogin = R.layout.social_login;

  /**
   * Private: the class only holds constants.
   */
  private Layouts() {
  }
}
