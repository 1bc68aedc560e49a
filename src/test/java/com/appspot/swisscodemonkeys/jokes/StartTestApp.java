package com.appspot.swisscodemonkeys.jokes;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.zalnonex.login.LoginManager;

import java.lang.reflect.Field;

import jokesserver.AuthHandlers;
import jokesserver.JokesServer;

/**
 * The app as the start and list tests run it: the stand-in server is started once in this JVM and
 * the remote settings point the app at it. Robolectric keeps static fields from one test to the
 * next, so the singletons that take one initialize per process are cleared before the app's
 * onCreate runs again.
 */
public class StartTestApp extends JokeApplication {
  static JokesServer server;

  @Override
  public void onCreate() {
    startServer();
    clear(LoginManager.class, "instance");
    clear(RatingsService.class, "instance");
    Jokes.categoryListCache.clear();
    super.onCreate();
  }

  static synchronized void startServer() {
    if (server != null) {
      return;
    }
    System.setProperty("javax.net.ssl.trustStore", AuthHandlers.TRUSTSTORE);
    System.setProperty("javax.net.ssl.trustStorePassword", AuthHandlers.STORE_PASSWORD);
    try {
      server = new JokesServer();
      server.start(0);
      server.auth.startSecure(0);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    for (String key : new String[] {"host", "cachedhost", "jokeswebhost"}) {
      com.appbrain.g.set(key, server.getUrl());
    }
    com.appbrain.g.set("securehost", server.auth.getSecureUrl());
  }

  private static void clear(Class<?> type, String name) {
    try {
      Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, null);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
