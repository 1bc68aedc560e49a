package com.zalnonex.login;

/**
 * Functions for adjusting UI when showing or hiding contents requiring login
 */
public interface LoginScreen {
  void showLogin();

  void hideLogin();
}
