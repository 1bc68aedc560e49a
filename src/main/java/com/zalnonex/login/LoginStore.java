/*
 * Keeps the login in a private SharedPreferences file: an account id, one signature per URI
 * security level, an encoded account status record and the time it was stored. storeLogin writes
 * these and then runs the registered listeners on the UI thread through the shared notifyListeners
 * runnable. buildSignature and getAccountStatus read the values back, for RPC requests and
 * validity checks.
 */
package com.zalnonex.login;

import android.content.Context;
import android.content.SharedPreferences;

import common.Encoding;
import common.ThreadUtil;

import com.appspot.swisscodemonkeys.proto.NestedValue;
import com.appspot.swisscodemonkeys.proto.NestedValueBuilder;
import com.appspot.swisscodemonkeys.proto.Record;
import com.appspot.swisscodemonkeys.proto.Thing;

import java.security.SecureRandom;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class LoginStore {
  private static final String logTag = LoginStore.class.getSimpleName();

  final SecureRandom random = new SecureRandom();
  final SharedPreferences prefs;
  final List<Executable> listeners = new ArrayList<Executable>();
  final Runnable notifyListeners = new ListenerNotifier(this);

  public LoginStore(Context context) {
    this.prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
  }

  /**
   * Missing keys give null, and stored text that Encoding.decode rejects is rethrown as a
   * RuntimeException.
   */
  private byte[] loadBytes(String key) {
    String sbase64 = prefs.getString(key, null);
    try {
      return sbase64 == null ? null : Encoding.decode(sbase64);
    } catch (ParseException pe) {
      throw new RuntimeException(pe);
    }
  }

  /**
   * Gives each security level its own preference key; storeLogin, buildSignature and logout all
   * rely on these same keys.
   */
  static String signaturePrefKey(UriSecurity securityType) {
    switch (securityType) {
      case SECURE:
        return "secure_sig";
      case INSECURE:
        return "insecure_sig";
    }
    throw new IllegalStateException("Unknown signature type: " + securityType);
  }

  public final NestedValue buildSignature(UriSecurity securityType) {
    String signature = prefs.getString(signaturePrefKey(securityType), null);
    String accountId = getAccountId();
    // A signature and an account id must be stored or missing together. Having exactly one throws
    // here; having neither reaches the NullPointerException below.
    if ((signature == null) != (accountId == null)) {
      // Invariant broken!
      throw new IllegalStateException("Signature without account or vice-versa");
    }
    NestedValueBuilder b = NestedValue.newBuilder();
    // Past the invariant check, both values are set or both are null, so this throws only when
    // nothing is stored.
    if (accountId == null) {
      throw new NullPointerException();
    }
    // Bits 1 and 2 mark accountId and signature as present.
    b.bitField0 |= 1;
    b.accountId = accountId;
    if (signature == null) {
      throw new NullPointerException();
    }
    b.bitField0 |= 2;
    b.signature = signature;
    return b.build();
  }

  public final String getAccountId() {
    return prefs.getString("account_id", null);
  }

  public final void storeLogin(Thing login) {
    SharedPreferences.Editor prefsEditor = prefs.edit();
    // For a login without a title, the account id is put as null, which SharedPreferences treats
    // as removing the key.
    prefsEditor.putString("account_id", login.hasTitle() ? login.getTitle() : null);
    prefsEditor.putString(signaturePrefKey(UriSecurity.SECURE), login.getSummary());
    prefsEditor.putString(signaturePrefKey(UriSecurity.INSECURE), login.getSubtitle());

    String b64 = Encoding.encode(login.getSection().toByteArray());
    // The status goes through a second editor and is committed at once, before the account id and
    // signatures are committed below.
    prefs.edit().putString("account_status", b64).commit();

    prefsEditor.putLong("store_time", System.currentTimeMillis());
    prefsEditor.commit();
    // Listeners run only after both commits, and on the UI thread.
    ThreadUtil.runOnUiThread(notifyListeners);
  }

  public final Record getAccountStatus() {
    // Returns null when no status is stored; stored bytes that cannot be parsed are rethrown as a
    // RuntimeException.
    byte[] remoteData = loadBytes("account_status");
    try {
      return remoteData == null ? null : Record.parseFrom(remoteData);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // data in the store is corrupted.
      throw new RuntimeException(e);
    }
  }
}
// vim: set foldmethod=syntax:
