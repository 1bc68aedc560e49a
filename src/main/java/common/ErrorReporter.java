/*
 * Writes an error the app recovers from to the Android error log, with its note and stack trace.
 */
package common;

import android.content.Context;
import android.util.Log;

/**
 * Logs errors that the app survives.
 */
public final class ErrorReporter {
  private static final String TAG = "ErrorReporter";

  private ErrorReporter() {
  }

  public static void report(Context context, Throwable error, String note) {
    Log.e(TAG, note, error);
  }
}
