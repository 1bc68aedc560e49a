package com.appspot.swisscodemonkeys.login;

import com.appspot.swisscodemonkeys.R;

/**
 * Layout ids of the social login fragment.
 */
public final class Layouts {
  public static final int social_login_fragment = R.layout.social_login_fragment;

  /**
   * This class holds constants only, and the private constructor prevents instances.
   */
  private Layouts() {
  }
}
