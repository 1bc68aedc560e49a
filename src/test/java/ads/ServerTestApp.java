package ads;

import com.appspot.swisscodemonkeys.jokes.JokeApplication;

import java.lang.reflect.Field;

import jokesserver.AuthHandlers;
import jokesserver.JokesServer;

/**
 * The app, pointed at a stand-in server in this JVM (https for the secure client, trusted through
 * stubs/jokesserver/trust.p12). Robolectric keeps static fields from one test
 * to the next, so the singletons that hold the former test's application are dropped first.
 */
public class ServerTestApp extends JokeApplication {
  public static JokesServer server;

  @Override
  public void onCreate() {
    try {
      if (server == null) {
        System.setProperty("javax.net.ssl.trustStore", AuthHandlers.TRUSTSTORE);
        System.setProperty("javax.net.ssl.trustStorePassword", AuthHandlers.STORE_PASSWORD);
        server = new JokesServer();
        server.start(0);
        server.auth.startSecure(0);
      }
      reset("com.zalnonex.login.LoginManager", "instance", null);
      reset("common.AdRequestInfo", "instance", null);
      reset("com.appspot.swisscodemonkeys.client.RatingsService", "instance", null);
      reset("com.appspot.swisscodemonkeys.gcm.GcmRegistrar", "instance", null);
      reset("com.appspot.swisscodemonkeys.pickup.gcm.GcmNotifier", "instance", null);
      reset("com.appspot.swisscodemonkeys.pickup.gcm.GcmNotificationSettings", "client", null);
      reset("com.appspot.swisscodemonkeys.pickup.gcm.GcmNotificationSettings", "lastUpdateMillis", 0L);
      reset("ads.AnalyticsFacade", "tracker", null);
      reset("common.ConnectivityHelper", "appContext", null);
      reset("com.zalnonex.ads.AppPromotions", "instance", null);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    com.appbrain.g.set("host", server.getUrl());
    com.appbrain.g.set("securehost", server.auth.getSecureUrl());
    com.appbrain.g.set("cachedhost", server.getUrl());
    com.appbrain.g.set("jokeswebhost", server.getUrl());
    super.onCreate();
  }

  private static void reset(String className, String fieldName, Object value) throws Exception {
    Field field = Class.forName(className).getDeclaredField(fieldName);
    field.setAccessible(true);
    field.set(null, value);
  }
}
