/*
 * Wraps a provider's TextView. The constructor paints it with a solid drawable in the given color,
 * and updateLabel later sets text formatted with the provider name according to the login mode.
 */
package com.zalnonex.login;

import android.content.Context;
import android.widget.TextView;

import common.ServiceLocator;

import com.appspot.swisscodemonkeys.login.Strings;

import scm.drawables.TintStateDrawable;

/**
 * Gives a TextView a solid background of its color and a label that depends on the login mode.
 */
public final class SocialLoginButton {
  private final Context context;
  public final TextView textView;
  private final String providerName;

  public SocialLoginButton(Context context, TextView textView, String providerName,
      int colorId) {
    this.context = context;
    this.textView = textView;
    this.providerName = providerName;

    // colorId is a color resource id, resolved through the context's resources before the drawable
    // is built.
    int color = this.context.getResources().getColor(colorId);
    ServiceLocator.getInstance().setBackground(textView,
        TintStateDrawable.createSolidDrawable(color));
  }

  public final void updateLabel(LoginOptions options) {
    // Each LoginMode value picks a format string that providerName fills; for example, mode LOGIN
    // with providerName "Google" formats login_with with "Google".
    int strId = -1;
    switch (options.mode) {
      case SIGNUP:
        strId = Strings.signup_with;
        break;
      case LOGIN:
        strId = Strings.login_with;
        break;
      case BOTH:
        strId = Strings.login_or_signup_with;
        break;
    }
    this.textView.setText(context.getString(strId, providerName));
  }
}
