/*
 * Keeps one process-wide record of whether push messaging is enabled and of the current GCM
 * registration id, both in default shared preferences. checkRegistration compares the stored id,
 * its save time and app version with the enabled flag and, when they disagree, refreshRegistration
 * starts a RegisterTask that registers or unregisters in the background. The task reports back
 * through storeRegistrationId and clears the registering flag, which keeps a second task from
 * starting meanwhile. setEnabled stores the flag and posts a check on the main-thread handler.
 */
package com.appspot.swisscodemonkeys.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import common.AdRequestInfo;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

public final class GcmRegistrar {
  /**
   * Created lazily by getInstance; the first caller's context supplies the preferences and config.
   */
  private static GcmRegistrar instance;
  private final Context appContext;
  private final SharedPreferences prefs;
  /**
   * Sender id read from the "gcm_key" config entry and handed to GoogleCloudMessaging.register.
   */
  public String senderId;
  public RegistrationCallback callback;
  /**
   * True while a RegisterTask is in flight; set in refreshRegistration and cleared by the task's
   * onPostExecute.
   */
  boolean registering;
  final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * What isEnabled returns when nothing is stored: false for the built-in "gcm_enabled" key, true
   * after setPreferenceKey.
   */
  private boolean defaultEnabled;
  private String preferenceKey;
  private final Runnable periodicCheck = new RegistrationCheckRunnable(this);

  private GcmRegistrar(Context context) {
    this.preferenceKey = "gcm_enabled";
    this.appContext = context.getApplicationContext();
    this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    this.senderId = AdRequestInfo.getConfigString(context, "gcm_key");
  }

  public static synchronized GcmRegistrar getInstance(Context context) {
    if (GcmRegistrar.instance == null)
      GcmRegistrar.instance = new GcmRegistrar(context);
    return GcmRegistrar.instance;
  }

  /**
   * Runs off the main thread and always returns a null id, so a successful result makes
   * storeRegistrationId wipe the stored keys. With no known id the unregister alone counts as
   * success; otherwise the callback decides. Any exception yields failure and nothing is changed.
   */
  static RegistrationResult unregister(Context context, RegistrationCallback callback, String registrationId) {
    String newRegistrationId = null;
    boolean success = false;
    try {
      GoogleCloudMessaging.getInstance(context).unregister();
      if (TextUtils.isEmpty(registrationId)) {
        success = true;
        return new RegistrationResult(newRegistrationId, success);
      }
      success = callback.verify(false, registrationId);
    } catch (Exception ignored) { }

    return new RegistrationResult(newRegistrationId, success);
  }

  /**
   * Asks GCM for an id, then lets the callback approve it; only an approved id is stored. An
   * exception, including one from the callback, gives a null id and failure.
   */
  static RegistrationResult register(Context context, String senderId, RegistrationCallback callback) {
    String registrationId = null;
    boolean success = false;
    try {
      registrationId = GoogleCloudMessaging.getInstance(context).register(senderId);
      success = callback.verify(true, registrationId);
    } catch (Exception ignored) {
      registrationId = null;
    }

    return new RegistrationResult(registrationId, success);
  }

  /**
   * A key that has never been written then reads as enabled.
   */
  public final synchronized void setPreferenceKey(String preferenceKey) {
    this.preferenceKey = preferenceKey;
    this.defaultEnabled = true;
  }

  public final synchronized void setEnabled(boolean enabled) {
    this.prefs.edit().putBoolean(this.preferenceKey, enabled).apply();
    // Queues a check on the main looper so the new flag is acted on promptly.
    this.handler.post(this.periodicCheck);
  }

  public final synchronized boolean isEnabled() {
    return this.prefs.getBoolean(this.preferenceKey, this.defaultEnabled);
  }

  /**
   * Null when never registered or after a successful unregister.
   */
  public final String getRegistrationId() {
    return this.prefs.getString("gcm_reg_key", null);
  }

  final void storeRegistrationId(String registrationId) {
    SharedPreferences.Editor editor = this.prefs.edit();
    // Clearing version and time along with the id makes checkRegistration see no registration at
    // all.
    if (registrationId == null) {
      editor.remove("gcm_reg_key");
      editor.remove("gcm_reg_key_ver");
      editor.remove("gcm_reg_key_time");
    } else {
      editor.putString("gcm_reg_key", registrationId);
      // Version and time let checkRegistration renew the id after an app update or once it has
      // aged.
      editor.putInt("gcm_reg_key_ver", AdRequestInfo.getInstance(this.appContext).versionCode);
      editor.putLong("gcm_reg_key_time", System.currentTimeMillis());
    }
    editor.apply();
  }

  public final void checkRegistration()
  {
    boolean enabled = isEnabled();
    String regId = getRegistrationId();
    long regTime = this.prefs.getLong("gcm_reg_key_time", 0L);
    // 259200000 ms is 3 days (3 × 86,400,000); an id saved before this moment counts as stale.
    long tooOld = System.currentTimeMillis() - 259200000L;
    // Reads 0 when absent, so a missing version mismatches any nonzero versionCode and forces a
    // refresh.
    int regVer = this.prefs.getInt("gcm_reg_key_ver", 0);
    boolean correctVer = AdRequestInfo.getInstance(this.appContext).versionCode == regVer;
    // Example: enabled, id stored 4 days ago, same version, so regTime < tooOld and a re-register
    // follows.
    boolean needEnable = (enabled) && ((regId == null) || (regTime < tooOld) || (!correctVer));
    // Disabled yet still holding an id means an unregister is due.
    boolean needDisable = (!enabled) && (regId != null);
    if ((needEnable) || (needDisable))
      refreshRegistration();
  }

  public final void refreshRegistration()
  {
    // Without Play services the id is dropped and GCM is turned off.
    boolean available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.appContext) == ConnectionResult.SUCCESS;
    if (!available) {
      storeRegistrationId(null);
      setEnabled(false);
    } else if (!this.registering) {
      this.registering = true;
      // isEnabled() picks register (true) or unregister (false); the current id is passed along
      // for unregistering.
      new RegisterTask(this, isEnabled(), this.appContext, this.senderId, this.callback,
          getRegistrationId()).execute(new Void[0]);
    }
  }
}
