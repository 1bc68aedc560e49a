/*
 * Chainable holder of options for LoginManager.startLoginActivity: an activity class, a success
 * intent, a welcome resource and string extras, each of them optional.
 */
package com.zalnonex.login;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class LoginLaunchOptions {
  Map<String, String> extras = new HashMap<String, String>();
  /**
   * Boxed so that null means no welcome resource was set, in which case startLoginActivity adds no
   * welcomeResource extra.
   */
  Integer welcomeResource;
  public Class<? extends Activity> activityClass;
  public Intent successIntent;

  public LoginLaunchOptions() {
  }

  public final LoginLaunchOptions setWelcomeResource(int welcomeResource) {
    this.welcomeResource = welcomeResource;
    return this;
  }

  public final LoginLaunchOptions putExtra(String key, String value) {
    this.extras.put(key, value);
    return this;
  }
}
