/*
 * Base for screens that gate an activity on login. Subclasses supply prepareAuth, isAuthComplete,
 * resetAuthState and showLoginUi, and this class sequences them. start prepares and, once
 * authentication is complete, marks the step done and shows the UI. restoreState records whether
 * the step was already done, and a cancelled login result without completed authentication logs
 * out and closes the activity.
 */
package com.zalnonex.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import common.RequestCodes;

abstract class LoginStepController {
  private static final String logTag = LoginStepController.class.getSimpleName();
  /**
   * Taken once per class load from RequestCodes.next and shared by all instances.
   */
  protected static final int loginRequestCode = RequestCodes.next();
  private AuthStepState authStep;
  protected final Activity activity;
  protected final LoginManager loginHelper;

  public LoginStepController(Activity activity) {
    this.activity = activity;
    this.loginHelper = LoginManager.getInstance();
  }

  protected abstract void showLoginUi();

  protected abstract void resetAuthState();

  protected abstract void prepareAuth();

  protected abstract boolean isAuthComplete();

  private void completeAuthStep() {
    resetAuthState();
    authStep = new AuthStepState(true, null);
  }

  public void start() {
    prepareAuth();
    if (isAuthComplete()) {
      if (!this.authStep.completed) {
        completeAuthStep();
      }
      showLoginUi();
    }
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == loginRequestCode && resultCode == Activity.RESULT_CANCELED
        && !this.isAuthComplete()) {
      loginHelper.logout();
      this.activity.finish();
    }
  }

  public void restoreState(Bundle bundle) {
    if (this.isAuthComplete()) {
      completeAuthStep();
    } else {
      this.authStep = new AuthStepState(false, bundle);
    }
  }
}
