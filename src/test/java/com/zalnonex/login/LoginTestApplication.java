package com.zalnonex.login;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.jokes.JokeApplication;

import common.AdRequestInfo;

import java.lang.reflect.Field;

import jokesserver.AuthHandlers;
import jokesserver.JokesServer;

/**
 * The app as the login tests run it: the stand-in server (http, and https for the secure client)
 * is started once and the remote settings point the app at it; the runs trust the server's
 * certificate through stubs/jokesserver/trust.p12. LoginManager and RatingsService take one
 * initialize per process and AdRequestInfo keeps the first application, so their instance is
 * cleared before the app's onCreate runs again for the next test.
 */
public class LoginTestApplication extends JokeApplication {
  static JokesServer server;

  @Override
  public void onCreate() {
    startServer();
    clear(LoginManager.class, "instance");
    clear(RatingsService.class, "instance");
    clear(AdRequestInfo.class, "instance");
    super.onCreate();
  }

  static synchronized void startServer() {
    if (server == null) {
      start();
    }
    // Set again on every start: other tests' apps may have pointed the settings elsewhere.
    for (String key : new String[] {"host", "cachedhost", "jokeswebhost"}) {
      com.appbrain.g.set(key, server.getUrl());
    }
    com.appbrain.g.set("securehost", server.auth.getSecureUrl());
  }

  private static void start() {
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

  static void clear(Class<?> type, String name) {
    try {
      Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, null);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
