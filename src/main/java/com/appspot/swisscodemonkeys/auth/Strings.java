/*
 * Gives short names to the string resource ids used by the login screens. Each constant holds the
 * same id as the R.string field it is set from, and no text is resolved here.
 */
package com.appspot.swisscodemonkeys.auth;

import com.appspot.swisscodemonkeys.R;

/**
 * String ids of the login screens.
 */
public final class Strings {
  public static final int login = R.string.login;
  public static final int signup = R.string.signup;
  public static final int socialLoginLabel = R.string.social_login_label;
  public static final int forgotPassword = R.string.forgot_password;
  public static final int switchToSignup = R.string.switch_to_signup;
  public static final int switchToLogin = R.string.switch_to_login;
  public static final int loginError = R.string.login_error;
  public static final int missingEmail = R.string.missing_email;
  public static final int changePasswordTitle = R.string.change_password_title;

  /**
   * Private so no instance is made.
   */
  private Strings() {
  }
}
