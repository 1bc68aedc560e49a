/*
 * Handles the server step of Facebook login. The progress indicator is cleared first on both
 * paths; then a titled response is stored and the host activity re-evaluates its login state,
 * while anything else shows an error toast.
 */
package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.proto.Thing;
import com.facebook.Session;

import scm.rpc.RpcCallback;

final class FacebookLoginCallback extends RpcCallback {
  final SocialLoginFragment fragment;

  FacebookLoginCallback(SocialLoginFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object response) {
    Thing authResponse = (Thing) response;
    fragment.setInProgress(false);
    // Unlike the password callback, a null response is tolerated here and treated as an error.
    if (authResponse != null && authResponse.hasTitle()) {
      fragment.loginManager.storeLogin(authResponse);
      ((BaseLoginActivity) fragment.getActivity()).handleLoginState();
    } else {
      Toast.makeText(fragment.getActivity(), "An error occurred.",
          Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public final void onError(Throwable exception) {
    fragment.setInProgress(false);
    Session.getActiveSession().refreshPermissions();
    super.onError(exception);
  }
}
