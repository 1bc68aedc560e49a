/*
 * Timer tick that hands each refresh to the view's handler by posting a RefreshTask, because Timer
 * runs it on its own thread.
 */
package ads;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask {
  final RefreshController owner;
  RefreshTimerTask(RefreshController owner) {
    this.owner = owner;
  }
  @Override
  public void run() {
    owner.view.handler.post(new RefreshTask(this));
  }
}
