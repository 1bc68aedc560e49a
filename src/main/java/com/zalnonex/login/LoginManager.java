/*
 * Keeps the process-wide login state. initialize builds the single instance from a LoginConfig,
 * checks that the secure RPC client uses HTTPS and attaches a LoginRequiredHandler to each RPC
 * client; getInstance returns that instance and throws until initialize has run. Login data lives
 * in a LoginStore: isLoggedIn and isLoginValid read it, and logout clears it and then runs the
 * listeners on the UI thread. startLoginActivity opens the login activity only when the current
 * login is not valid, and hashCredentials derives a PBKDF2 hash from a username and password.
 */
package com.zalnonex.login;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.Encoding;
import common.ThreadUtil;

import com.appspot.swisscodemonkeys.login.LoginStrings;
import com.appspot.swisscodemonkeys.proto.Record;
import com.appspot.swisscodemonkeys.proto.Thing;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import scm.rpc.RpcClient;

/**
 * Initiates and manages the login/account status lifecycle
 */
public class LoginManager {
  private static final String logTag = LoginManager.class.getSimpleName();

  private static LoginManager instance;

  private final Context appContext;

  final String serverUrl;

  final String loginScheme;
  final String helpUrl;
  final String facebookAppId;

  public final LoginStore store;

  final Class<? extends Activity> loginActivity;
  final Class<? extends Activity> defaultActivity;
  private final AuthResultPredicate validator;
  public ArrayList<String> prevLoginMethods;

  final RpcClient secureClient;
  private final RpcClient insecureClient;

  /**
   * Checks the config before reading any of its fields: isValid, a non-empty URI scheme and a
   * non-empty login_welcome string are all required, otherwise it throws.
   */
  protected LoginManager(LoginConfig config) {
    if (!config.isValid()) {
      throw new RuntimeException("Config is missing some fields");
    }
    if (config.getUriScheme().length() == 0) {
      throw new IllegalArgumentException(
          "Please override the login_scheme string to something unique to your app.");
    }
    if (config.context.getString(LoginStrings.login_welcome).length() == 0) {
      throw new IllegalArgumentException("Please override the login_welcome for your app.");
    }
    final SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(
        config.context);
    // Keeps the application context instead of the caller's context, so the long-lived instance
    // holds no reference to the caller.
    appContext = config.context.getApplicationContext();
    // Each part falls back to the config value when no preference is stored; for example, a server
    // value "S" and a path "/login" give "S/login".
    serverUrl = defaultPrefs.getString("browserBackendServer", config.browserBackendServer)
        + defaultPrefs.getString("loginPath", config.loginPath);
    loginScheme = config.getUriScheme();
    helpUrl = config.helpUrl;
    facebookAppId = config.facebookAppId;
    store = new LoginStore(config.context);
    loginActivity = config.loginActivity;
    // defaultActivity comes from the config's signupActivity; startLoginActivity uses it when the
    // options name no activity, and ActivityLoginFlow uses it when no account is stored.
    defaultActivity = config.signupActivity;
    validator = config.authResultChecker;
    secureClient = config.secureClient;
    insecureClient = config.insecureClient;
  }

  public static synchronized LoginManager getInstance() {
    final LoginManager result = instance;
    if (result == null) {
      // Throws until initialize has stored an instance, so initialize must run before anything
      // calls getInstance.
      throw new IllegalStateException("login system not initialized");
    }
    return result;
  }

  /**
   * PBKDF2 with HMAC-SHA1, 1000 iterations and a 256-bit key. The password's UTF-8 bytes go
   * through Encoding.encodeHex, and the resulting characters are the PBE password. The salt is the
   * UTF-8 bytes of the username followed by a fixed suffix. The derived key is passed through
   * Encoding.encodeHex again. Each checked exception is rethrown as a RuntimeException.
   */
  @TargetApi(9)
  public static String hashCredentials(String username, String password) {
    try {
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
      return Encoding.encodeHex(
          factory.generateSecret(new PBEKeySpec(Encoding.encodeHex(password.getBytes("UTF8")).toCharArray(),
                  (username + " on appbrain").getBytes("UTF8"), 1000, 256)
          ).getEncoded()
      );
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeySpecException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Must be called exactly once; a second call throws IllegalStateException.
   */
  public static void initialize(LoginConfig config) {
    if (instance != null) {
      throw new IllegalStateException("login system already initialized");
    }
    instance = config.createLoginHelper();
    // instance is already assigned when this check runs, so even after this throws, any later
    // initialize call fails with "already initialized".
    if (!instance.secureClient.endpoint.isHttps()) {
      throw new IllegalStateException("Secure rpc client does not use https");
    }
    // Runs only after instance is assigned, because LoginRequiredHandler reads
    // LoginManager.getInstance() in a field initializer, and that call would throw while instance
    // is null.
    instance.secureClient.addExtension(new LoginRequiredHandler(config.context, UriSecurity.SECURE));
    instance.insecureClient.addExtension(new LoginRequiredHandler(config.context, UriSecurity.INSECURE));
  }

  final void storeLogin(Thing login) {
    store.storeLogin(login);
  }

  /**
   * Listeners run on the UI thread after each storeLogin and logout. The list allows duplicates,
   * so a listener added twice runs twice, and removeListener removes only one occurrence.
   */
  public final void addListener(Executable listener) {
    store.listeners.add(listener);
  }

  /**
   * @param loginLaunchOptions optional: activityClass, successIntent, welcomeResource,
   *   additional extras
   */
  public final void startLoginActivity(LoginLaunchOptions loginLaunchOptions) {
    // Returns early when the stored login already passes the validator, so callers may invoke this
    // unconditionally.
    if (isLoginValid()) {
      return;
    }

    // A null argument behaves like empty options: the default activity and no extra extras.
    if (loginLaunchOptions == null) {
      loginLaunchOptions = new LoginLaunchOptions();
    }

    Class<? extends Activity> activityClass;
    if (loginLaunchOptions.activityClass != null) {
      activityClass = loginLaunchOptions.activityClass;
    } else {
      activityClass = this.defaultActivity;
    }
    Intent intent = new Intent(appContext, activityClass);

    // NEW_TASK is needed because the activity is started from the application context, not from an
    // activity. SINGLE_TOP with CLEAR_TOP reuses an existing instance of the activity instead of
    // stacking another, and EXCLUDE_FROM_RECENTS keeps the login screen out of the recent tasks
    // list.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
        | Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

    // The previous login methods are passed only when the list holds at least one entry.
    if (prevLoginMethods != null && !prevLoginMethods.isEmpty()) {
      intent.putStringArrayListExtra(BaseLoginActivity.PREV_LOGIN_METHODS_EXTRA, prevLoginMethods);
    }

    // The auto extra is sent as an explicit null unless the options set it.
    intent.putExtra("auto", (String) null);
    // Options extras are written before login_success_intent and welcomeResource, so either of
    // those, when set, replaces a string extra stored under the same key.
    for (Map.Entry<String, String> extra : loginLaunchOptions.extras.entrySet()) {
      intent.putExtra(extra.getKey(), extra.getValue());
    }

    if (loginLaunchOptions.successIntent != null) {
      intent.putExtra("login_success_intent", loginLaunchOptions.successIntent);
    }

    if (loginLaunchOptions.welcomeResource != null) {
      intent.putExtra("welcomeResource", loginLaunchOptions.welcomeResource.intValue());
    }

    appContext.startActivity(intent);
  }

  public final void removeListener(Executable listener) {
    store.listeners.remove(listener);
  }

  public final boolean isLoggedIn() {
    // Logged in means only that an account id is stored; the login may still fail isLoginValid.
    return store.getAccountId() != null;
  }

  public final boolean isLoginValid() {
    if (!isLoggedIn()) {
      return false;
    }
    // getAccountStatus returns null when no status is stored, and the validator receives that null
    // unchanged.
    Record account = store.getAccountStatus();
    return validator.isValid(account);
  }

  /**
   * Removes both signature keys, the account id, the status, the store time and login_sid in a
   * single commit. prevLoginMethods is left as it is.
   */
  public final void logout() {
    SharedPreferences.Editor editor = store.prefs.edit();
    for (UriSecurity securityType : UriSecurity.values()) {
      editor.remove(LoginStore.signaturePrefKey(securityType));
    }
    editor.remove("account_id");
    editor.remove("account_status");
    editor.remove("store_time");
    editor.remove("login_sid");
    editor.commit();
    ThreadUtil.runOnUiThread(store.notifyListeners);
  }

}
// vim: set foldmethod=syntax:
