package com.appspot.swisscodemonkeys.client;

import android.content.Context;
import android.widget.Toast;

import common.Result;

import java.io.IOException;

import scm.ServiceException;

/**
 * Helper methods for interacting with the service.
 */
public final class ServiceCalls {

  /**
   * Extracts the value from a Result, and shows a Toast in case of error. Only
   * takes care of ServiceException and I/O Exceptions, not Exception (runtime
   * exceptions).
   */
  public static <T> T callOrToast(Context context, Result<T> data) {
    // Stays null when the call fails, so callers must null-check the return value.
    T result = null;
    try {
      result = data.get();
    } catch (ServiceException e) {
      showError(context, e);
    } catch (IOException e) {
      // I/O failures get a fixed network message rather than the exception text.
      Toast.makeText(context, com.appspot.swisscodemonkeys.R.string.network_error,
          Toast.LENGTH_LONG).show();
    }
    return result;
  }

  public static void showError(Context context, ServiceException e) {
    // Shows the server's own message text to the user.
    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
  }
}
