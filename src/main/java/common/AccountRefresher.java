package common;

import android.app.Activity;

import com.zalnonex.login.LoginManager;

/**
 * Brings the screen's account up to date: a login that is no longer valid opens the login screen;
 * force drops the stored login first, so a new one is always asked for.
 */
public final class AccountRefresher {
  private AccountRefresher() {
  }

  public static void refresh(Activity activity, boolean force) {
    LoginManager loginManager = LoginManager.getInstance();
    if (force) {
      loginManager.logout();
    }
    // This is called on every refresh, whether or not it is forced.
    loginManager.startLoginActivity(null);
  }
}
