package common;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Formats times relative to now, such as "5 minutes ago".
 */
public final class TimeFormatter {
  public static String formatRelative(Context context, long millis) {
    // Minutes are the smallest unit shown; future times read as "in 5 minutes".
    return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
        DateUtils.MINUTE_IN_MILLIS).toString();
  }
}
