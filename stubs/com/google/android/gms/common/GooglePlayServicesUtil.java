// Stand-in for Google Play services' com.google.android.gms.common.GooglePlayServicesUtil: Play services
// count as available (SUCCESS) unless a test sets another result.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {
  /** What isGooglePlayServicesAvailable answers. */
  public static int availability = ConnectionResult.SUCCESS;

  private GooglePlayServicesUtil() {
  }

  public static int isGooglePlayServicesAvailable(Context context) {
    return availability;
  }

  /**
   * Always a dialog; the library gives null for SUCCESS.
   */
  public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage("Google Play services are not available (" + errorCode + ")")
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
