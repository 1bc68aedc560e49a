package jokesserver;

import java.io.IOException;

/**
 * Starts the stand-in server in the test's JVM, once per Robolectric sandbox, and points the app's
 * server settings at it. Call it before the app's classes read the settings.
 */
public final class TestServer {
  private static JokesServer server;

  public static synchronized JokesServer start() throws IOException {
    if (server == null) {
      server = new JokesServer();
      server.start(0);
      for (String key : new String[] {"host", "cachedhost", "jokeswebhost"}) {
        com.appbrain.g.set(key, server.getUrl());
      }
    }
    return server;
  }
}
