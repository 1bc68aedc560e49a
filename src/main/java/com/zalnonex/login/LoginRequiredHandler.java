/*
 * RPC extension, created once per URI security level, that adds the stored login signature to
 * outgoing requests. When a server reply says a login is required, it logs the user out and shows
 * a toast on the UI thread.
 */
package com.zalnonex.login;

import android.content.Context;
import android.util.Log;

import common.ThreadUtil;

import com.appspot.swisscodemonkeys.proto.NestedMessage;
import com.appspot.swisscodemonkeys.proto.NestedMessageBuilder;
import com.appspot.swisscodemonkeys.proto.NestedValue;
import com.appspot.swisscodemonkeys.login.proto.RequiresLoginMessage;

import scm.rpc.RpcExtension;

class LoginRequiredHandler implements RpcExtension {
  private static final String logTag = LoginRequiredHandler.class.getSimpleName();

  private final UriSecurity signatureType;
  final Context appContext;
  /**
   * Resolved when the handler is constructed, so a handler can only be created after
   * LoginManager.initialize has assigned the instance.
   */
  private final LoginManager loginManager = LoginManager.getInstance();

  public LoginRequiredHandler(Context context, UriSecurity signatureType) {
    this.signatureType = signatureType;
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final void handleResponse(com.google.protobuf.ByteString message) {
    try {
      RequiresLoginMessage requiresLoginMessage = RequiresLoginMessage.parseFrom(message);
      // The server no longer accepts the stored login
      if (requiresLoginMessage.requiresLogin) {
        // logout clears the stored login and notifies the listeners; the toast is queued
        // separately on the UI thread.
        loginManager.logout();
        ThreadUtil.runOnUiThread(new LogoutNotifier(this));
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Payloads that cannot be parsed are only logged, and the stored login is left untouched.
      Log.e(logTag, e.toString());
    }
  }

  @Override
  public final com.google.protobuf.MessageLite buildRequest() {
    // isLoginValid is false whenever isLoggedIn is false, so this returns null exactly when no
    // account id is stored.
    if (!loginManager.isLoggedIn() && !loginManager.isLoginValid()) {
      return null;
    }
    NestedMessageBuilder b = NestedMessage.newBuilder();
    // A stored but invalid login still produces a message, just without the signature field.
    if (loginManager.isLoginValid()) {
      NestedValue signature = loginManager.store.buildSignature(signatureType);
      if (signature == null) {
        throw new NullPointerException();
      }
      b.value = signature;
      // Bit 1 marks the value field as present in the built message.
      b.bitField0 |= 1;
    }
    return b.build();
  }

  @Override
  public final int getExtensionId() {
    // Every instance, secure or insecure, returns the same extension id.
    return 2;
  }
}
// vim: set foldmethod=syntax:
