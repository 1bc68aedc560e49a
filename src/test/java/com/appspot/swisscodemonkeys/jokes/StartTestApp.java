package com.appspot.swisscodemonkeys.jokes;

import java.lang.reflect.Field;

import jokesserver.AuthHandlers;
import jokesserver.JokesServer;

/**
 * The app as the tests and the start command run it: the stand-in server (http, and https for the
 * secure login client) is started once in this JVM, and the remote settings point the app at it;
 * the runs trust the server's certificate through stubs/jokesserver/trust.p12. Robolectric keeps
 * static fields from one test to the next, so the singletons that take one initialize per process
 * are cleared before the app's onCreate runs again.
 */
public class StartTestApp extends JokeApplication {
  public static JokesServer server;

  @Override
  public void onCreate() {
    // The server and its settings come first, so the app's onCreate below already talks to it.
    startServer();
    // These fields are cleared before super.onCreate, so the singletons are built again for this
    // test's application and not kept from the last one.
    clear("com.appspot.swisscodemonkeys.client.RatingsService", "instance");
    clear("com.zalnonex.login.LoginManager", "instance");
    clear("common.AdRequestInfo", "instance");
    clear("com.appspot.swisscodemonkeys.gcm.GcmRegistrar", "instance");
    clear("com.appspot.swisscodemonkeys.pickup.gcm.GcmNotifier", "instance");
    clear("com.appspot.swisscodemonkeys.pickup.gcm.GcmNotificationSettings", "client");
    clear("com.appspot.swisscodemonkeys.pickup.gcm.GcmNotificationSettings", "lastUpdateMillis");
    clear("ads.AnalyticsFacade", "tracker");
    clear("common.ConnectivityHelper", "appContext");
    clear("com.zalnonex.ads.AppPromotions", "instance");
    // An empty cache makes the launcher load its categories from the server again.
    Jokes.categoryListCache.clear();
    super.onCreate();
  }

  /**
   * Being synchronized and guarded by the null check, this starts at most one server per JVM.
   */
  static synchronized void startServer() {
    if (server == null) {
      // These system properties must be set before the first TLS connection, which is when the
      // default trust store is read.
      System.setProperty("javax.net.ssl.trustStore", AuthHandlers.TRUSTSTORE);
      System.setProperty("javax.net.ssl.trustStorePassword", AuthHandlers.STORE_PASSWORD);
      try {
        server = new JokesServer();
        server.start(0);
        server.auth.startSecure(0);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    // This runs on every call, also when the server is already up.
    for (String key : new String[] {"host", "cachedhost", "jokeswebhost"}) {
      com.appbrain.g.set(key, server.getUrl());
    }
    com.appbrain.g.set("securehost", server.auth.getSecureUrl());
  }

  /** Drops a singleton that holds a former test's application. */
  public static void clear(String className, String fieldName) {
    try {
      Field field = Class.forName(className).getDeclaredField(fieldName);
      field.setAccessible(true);
      // A primitive field cannot be set to null, so a long field gets 0L. Any other primitive type
      // would make set throw. A class or field that is not found makes the app's onCreate throw.
      field.set(null, field.getType() == long.class ? (Object) 0L : null);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
