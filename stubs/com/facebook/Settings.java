// Stand-in for the Facebook SDK's Settings (3.x shape): keeps the application id.
package com.facebook;

public final class Settings {
  private static String applicationId;

  public static void setApplicationId(String id) {
    applicationId = id;
  }

  static String getApplicationId() {
    return applicationId;
  }
}
