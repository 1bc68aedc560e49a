package common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens URLs with whatever app handles them.
 */
public final class IntentLauncher {
  private static Intent viewIntent(String url) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * Tells whether some app can open the URL. Flags of -1 mean the default lookup.
   */
  public static boolean tryOpenUrl(Context context, String url, int flags) {
    // MATCH_DEFAULT_ONLY keeps only activities that take CATEGORY_DEFAULT, the ones startActivity
    // can reach with this intent.
    int queryFlags = flags == -1 ? PackageManager.MATCH_DEFAULT_ONLY : flags;
    return !context.getPackageManager().queryIntentActivities(viewIntent(url), queryFlags).isEmpty();
  }

  public static void openUrl(Context context, String url, int flags, boolean chooser) {
    Intent intent = viewIntent(url);
    intent.addFlags(flags);
    if (chooser) {
      // The chooser is the intent actually started, so it needs the flags too;
      // FLAG_ACTIVITY_NEW_TASK on it lets a context that is not an activity start it.
      intent = Intent.createChooser(intent, null).addFlags(flags);
    }
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No app takes the URL.
    }
  }

  /**
   * Tells whether the package is installed; flags go to PackageManager.getPackageInfo.
   */
  public static boolean isInstalled(Context context, String packageName, int flags) {
    try {
      context.getPackageManager().getPackageInfo(packageName, flags);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Opens the installed app of the package, else its market page, tagged with where it was opened
   * from.
   */
  public static void launch(Context context, String packageName, String tag) {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
    if (intent == null) {
      openUrlTagged(context, "market://details?id=" + packageName, tag);
      return;
    }
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // The app can't be opened.
    }
  }

  /**
   * Opens the URL in a browser, tagged with where it was opened from.
   */
  public static void openUrlTagged(Context context, String url, String tag) {
    Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("utm_source", tag).build();
    openUrl(context, uri.toString(), Intent.FLAG_ACTIVITY_NEW_TASK, false);
  }
}
