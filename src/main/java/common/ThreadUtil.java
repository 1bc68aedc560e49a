package common;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the UI thread and checks which thread the caller is on.
 */
public final class ThreadUtil {
  /**
   * Runs the task now when called on the UI thread, else posts it there.
   */
  public static void runOnUiThread(Runnable task) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // Runs before this returns, but after it returns when posted, so callers must not rely on
      // either order.
      task.run();
    } else {
      new Handler(Looper.getMainLooper()).post(task);
    }
  }

  public static void checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}
