package scm.async;

import android.content.Context;
import android.widget.Toast;

import scm.ServiceException;

/**
 * Receives the outcome of a call run in the background, on the main thread: onStart before the
 * call, then onSuccess or onError, then onFinish in either case.
 */
public abstract class AsyncCallback {
  protected final Context context;

  public AsyncCallback(Context context) {
    this.context = context;
  }

  public void onStart() {
  }

  public abstract void onSuccess(Object response);

  /**
   * Default error handling: shows the server's text, or the network error for anything else.
   */
  public void onError(Throwable error) {
    if (error instanceof ServiceException) {
      Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(context, com.appspot.swisscodemonkeys.R.string.network_error,
          Toast.LENGTH_LONG).show();
    }
  }

  public void onFinish() {
  }
}
