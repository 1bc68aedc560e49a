/*
 * Application start-up hook that installs the app-wide PickupConfig for jokes mode, with
 * joke-specific add-dialog strings, the preferences screen and a blue background, and sets the
 * extra email line. super.onCreate runs first, so the base setup finishes before this config
 * becomes the shared instance.
 */
package com.appspot.swisscodemonkeys.jokes;

import common.ActivityHelper;

import com.appspot.swisscodemonkeys.pickup.PickupApplication;
import com.appspot.swisscodemonkeys.pickup.PickupConfig;

public class JokeApplication extends PickupApplication {
  @Override
  public void onCreate() {
    super.onCreate();

    PickupConfig config = new PickupConfig(null);
    config.addTitleResId = R.string.add_joke_title;
    config.preferencesActivity = JokesPreferences.class;
    config.addedMessageResId = R.string.added_joke;
    config.addPromptResId = R.string.add_your_joke;
    config.backgroundResId = R.drawable.gradient_background_blue;
    config.jokesMode = true;
    PickupConfig.setInstance(config);
    ActivityHelper.setEmailLine(getResources().getText(R.string.extra_email_line_jokes).toString());
  }
}
