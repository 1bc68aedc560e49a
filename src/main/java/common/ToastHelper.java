package common;

import android.content.Context;
import android.widget.Toast;

/**
 * Short ways to show a toast.
 */
public final class ToastHelper {
  private ToastHelper() {
  }

  public static void show(Context context, int resId) {
    // Always the long duration; resId must name a string resource.
    Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
  }
}
