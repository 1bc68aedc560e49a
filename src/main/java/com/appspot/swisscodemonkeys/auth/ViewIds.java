/*
 * Gives short names to the view ids the login screens look up, and each constant holds the same id
 * as the R.id field it is set from. Because these fields read R directly, a renamed or removed
 * view id breaks the build here rather than at lookup time.
 */
package com.appspot.swisscodemonkeys.auth;

import com.appspot.swisscodemonkeys.R;

/**
 * View ids of the login screens.
 */
public final class ViewIds {
  public static final int switchMode = R.id.switch_mode;
  public static final int content = R.id.content;
  public static final int socialFragment = R.id.social_fragment;
  public static final int devModeFragment = R.id.dev_mode_fragment;
  public static final int welcomeText = R.id.welcome_text;
  public static final int contentContainer = R.id.content_container;
  public static final int formContainer = R.id.form_container;
  public static final int passwordFragment = R.id.password_fragment;
  public static final int switchModeText = R.id.switch_mode_text;
  public static final int optionsContainer = R.id.options_container;
  public static final int resetContainer = R.id.reset_container;
  public static final int socialLoginText = R.id.social_login_text;
  public static final int email = R.id.email;
  public static final int loginPassword = R.id.login_password;
  public static final int submitButton = R.id.submit_button;
  /**
   * This is a view id, distinct from Strings.forgotPassword, which is a string id with the same
   * name.
   */
  public static final int forgotPassword = R.id.forgot_password;
  public static final int devValue = R.id.dev_value;
  public static final int devSend = R.id.dev_send;
  public static final int devReset = R.id.dev_reset;
  public static final int password = R.id.password;
  public static final int confirmPassword = R.id.confirm_password;
  public static final int changePasswordButton = R.id.change_password_button;

  /**
   * Private so no instance is made.
   */
  private ViewIds() {
  }
}
