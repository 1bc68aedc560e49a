// Stand-in for the Facebook SDK's SessionState (3.x shape).
package com.facebook;

public enum SessionState {
  OPENED, CLOSED_LOGIN_FAILED;

  public boolean isOpened() {
    return this == OPENED;
  }
}
