package common;

import android.content.DialogInterface;

/**
 * Dismisses dialogs without failing when they are gone already.
 */
public final class Dialogs {
  public static void dismiss(DialogInterface dialog) {
    // Null is ignored, so callers need not check whether a dialog was shown.
    if (dialog == null) {
      return;
    }
    try {
      dialog.dismiss();
    } catch (IllegalArgumentException e) {
      // The window was detached already.
    }
  }
}
