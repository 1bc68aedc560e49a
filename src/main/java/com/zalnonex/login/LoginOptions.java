package com.zalnonex.login;

import java.util.Set;

/**
 * The copy constructor shares the prevLoginMethods set; it does not duplicate it.
 */
public final class LoginOptions {
  public LoginMode mode;
  public boolean enabled;
  public Set<String> prevLoginMethods;

  public LoginOptions() {}

  public LoginOptions(LoginOptions loginOptions) {
    this.mode = loginOptions.mode;
    this.enabled = loginOptions.enabled;
    this.prevLoginMethods = loginOptions.prevLoginMethods;
  }
}
