package common;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of the device screen.
 */
public final class DimensionUtils {
  public static int dpToPx(float dp) {
    // This uses the system display metrics. For example, 10 dp at density 1.5 gives 15 px.
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
