package common;

import android.app.ProgressDialog;

/**
 * An activity that passes its lifecycle on to registered views and shows progress dialogs for
 * background tasks.
 */
public interface ActivityHost {
  /**
   * A registered listener receives the host's lifecycle calls.
   */
  void register(ActivityResultListener listener);

  /**
   * The host shows the dialog while a background task runs.
   */
  void showProgress(ProgressDialog dialog);
}
