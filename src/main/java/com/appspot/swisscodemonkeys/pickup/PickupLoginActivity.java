package com.appspot.swisscodemonkeys.pickup;

import android.os.Bundle;

import com.appspot.swisscodemonkeys.R;
import com.zalnonex.login.LoginLaunchOptions;
import com.zalnonex.login.PasswordAndSocialLoginActivity;

/**
 * The app's login screen: e-mail and password or a social login, with links to the login and
 * credits help pages.
 */
public class PickupLoginActivity extends PasswordAndSocialLoginActivity {

  /**
   * Options that open this screen from LoginManager.startLoginActivity.
   */
  public static LoginLaunchOptions getLoginConfig() {
    LoginLaunchOptions options = new LoginLaunchOptions();
    // Only the activity class is set. Every other option keeps its default.
    options.activityClass = PickupLoginActivity.class;
    return options;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both buttons must be in the layout set by super.onCreate. Otherwise findViewById returns
    // null and this line throws.
    findViewById(R.id.login_info_button).setOnClickListener(new LoginInfoClickListener(this));
    findViewById(R.id.credits_info_button).setOnClickListener(new CreditsInfoClickListener(this));
  }
}
