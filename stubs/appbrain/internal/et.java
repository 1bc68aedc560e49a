// Stand-in for the AppBrain SDK's exit ad (obfuscated name et): it shows no ad and just leaves.
package appbrain.internal;

import android.app.Activity;

public final class et {
  public static void a(Activity activity) {
    activity.finish();
  }
}
