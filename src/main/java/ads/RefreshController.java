/*
 * Starts or stops the view's refresh timer according to refresh. Starting does nothing when a
 * timer already exists, so repeated focus gains never stack timers.
 */
package ads;

import java.util.Timer;

final class RefreshController implements Runnable {
  final SCMView view;
  final boolean refresh;
  
  RefreshController(SCMView view, boolean refresh) {
    this.view = view;
    this.refresh = refresh;
  }

  @Override
  public void run() {
    if (refresh) {
      if (this.view.refreshTimer == null) {
        this.view.refreshTimer = new Timer();
        // Fires at once, then every 3000 ms.
        this.view.refreshTimer.schedule(new RefreshTimerTask(this), 0,
            3 * 1000);
      }
    } else if (!refresh && this.view.refreshTimer != null) {
      // A cancelled Timer cannot be reused, so the field is cleared for the next start.
      this.view.refreshTimer.cancel();
      this.view.refreshTimer = null;
    }
  }
}
