package com.zalnonex.login;

import android.content.Context;

import common.AdRequestInfo;

/**
 * Returns the debuggable flag from AdRequestInfo.
 */
public final class LoginFeatures {
  public static boolean isDebuggable(final Context context) {
    return AdRequestInfo.getInstance(context).debuggable;
  }
}
