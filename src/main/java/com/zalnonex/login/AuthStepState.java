/*
 * Immutable pair of a completion flag and a saved Bundle, which may be null.
 */
package com.zalnonex.login;

import android.os.Bundle;

final class AuthStepState {
  public final Bundle bundle;
  public final boolean completed;

  public AuthStepState(boolean completed, Bundle bundle) {
    this.bundle = bundle;
    this.completed = completed;
  }
}
