package com.zalnonex.login;

import android.app.Activity;
import android.content.Intent;

/**
 * Class that manages the login flow for an Activity
 */
public class ActivityLoginFlow extends LoginStepController {
  private static final String logTag = ActivityLoginFlow.class.getSimpleName();

  private LoginScreen screen;

  /**
   * Creates the ActivityLoginFlow with the specified activity.
   * T must be the activity, and must implement the screen.
   */
  public <T extends Activity & LoginScreen> ActivityLoginFlow(T activity) {
    super(activity);
    screen = activity;
  }

  @Override
  protected final void showLoginUi() {
    screen.showLogin();
  }

  @Override
  protected final void resetAuthState() {
    screen.hideLogin();
  }

  @Override
  protected final void prepareAuth() {
    Intent intent;
    // No account opens the default activity, an account with an invalid status opens the login
    // activity, and a valid login starts nothing.
    if (!loginHelper.isLoggedIn()) {
      intent = new Intent(activity, loginHelper.defaultActivity);
    } else if (!loginHelper.isLoginValid()) {
      intent = new Intent(activity, loginHelper.loginActivity);
    } else {
      return;
    }
    // The result comes back to the activity under loginRequestCode.
    activity.startActivityForResult(intent, loginRequestCode);
  }

  @Override
  protected final boolean isAuthComplete() {
    return loginHelper.isLoginValid();
  }
}
