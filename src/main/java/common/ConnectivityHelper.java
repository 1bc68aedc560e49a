package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whether the device is offline and runs the registered listeners whenever the network comes
 * back. Started once with the application context.
 */
public final class ConnectivityHelper {
  /**
   * A copy-on-write list lets listeners be added while the receiver iterates over it.
   */
  private static final List<Runnable> listeners = new CopyOnWriteArrayList<Runnable>();
  private static Context appContext;

  private ConnectivityHelper() {
  }

  public static synchronized void init(Context context) {
    // Later calls are ignored, so the receiver is registered only once.
    if (appContext != null) {
      return;
    }
    // Registering on the application context keeps the receiver alive beyond any activity.
    appContext = context.getApplicationContext();
    appContext.registerReceiver(new ConnectivityReceiver(),
        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  /** Before init nothing is known, so the device counts as online. */
  public static boolean isOffline() {
    if (appContext == null) {
      return false;
    }
    NetworkInfo info = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE))
        .getActiveNetworkInfo();
    // No active network counts as offline.
    return info == null || !info.isConnected();
  }

  /** The listener runs on the main thread each time the network is back. */
  public static void registerChangeListener(Runnable listener) {
    listeners.add(listener);
  }

  static final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The broadcast also comes when the network is lost. Listeners run only when it is
      // connected.
      if (!isOffline()) {
        for (Runnable listener : listeners) {
          listener.run();
        }
      }
    }
  }
}
