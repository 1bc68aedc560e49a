/*
 * Service exception that carries a message; AdsConfigHandler throws it when the server requires a
 * login.
 */
package com.appspot.swisscodemonkeys.pickup;

import scm.ServiceException;

public final class LoginRequiredException extends ServiceException {
  public LoginRequiredException(String message) {
    super(message);
  }
}
