/*
 * Opens an author's profile screen. The static starters pack a user id, a title and a false
 * istoplevel flag into an intent. onCreate reads the id back and hosts an AboutAuthorFragment for
 * it inside a frame that is wrapped with an ad banner.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.pickup.fragments.AboutAuthorFragment;

import common.ServiceLocator;

/**
 * The profile screen of an author; user id 0 is the signed-in user's own profile.
 */
public class AboutAuthorActivity extends PickupActivity {
  /**
   * Static, so a recreated activity in the same process gives its container the same id that a
   * restored fragment is attached to.
   */
  private static final int CONTENT_ID = ServiceLocator.getInstance().newId();

  public static void start(Context context) {
    // Id 0 with no title opens the user's own profile.
    launch(context, 0, null);
  }

  public static void startForProfile(Context context, Ratings$UserProfile profile) {
    launch(context, profile.id, profile.getName());
  }

  /** For a blurb that stands for an author (kind 5), whose id is the author's id. */
  public static void startForBlurb(Context context, Ratings$Blurb blurb) {
    launch(context, blurb.updated, blurb.getAuthor());
  }

  public static void launch(Context context, long userId, String name) {
    context.startActivity(createIntent(context, userId, name));
  }

  public static Intent createIntent(Context context, long userId, String title) {
    Intent intent = new Intent(context, AboutAuthorActivity.class);
    intent.putExtra("user_id", userId);
    intent.putExtra("title", title);
    intent.putExtra("istoplevel", false);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout content = new FrameLayout(this);
    content.setId(CONTENT_ID);
    setContentView(AdBannerLayout.wrapWithAd(this, content));
    // Only on a fresh start; after recreation the fragment manager restores the fragment added
    // earlier, and adding another would stack a second copy.
    if (savedInstanceState == null) {
      // A missing user_id extra reads as 0, which is the own profile.
      getSupportFragmentManager().beginTransaction().add(CONTENT_ID,
          AboutAuthorFragment.newInstance(getIntent().getLongExtra("user_id", 0))).commit();
    }
  }
}
