package common;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A process-wide lock and the time of the last shared config change, which views compare with
 * their last config read.
 */
public final class SyncLock {
  public static final Lock lock = new ReentrantLock();
  private static long sharedTime;

  private SyncLock() {
  }

  /** When the shared config last changed (0 until it does). */
  public static long getSharedTime() {
    // Reading under the lock shows a value written under it by another thread whole, as a plain
    // long read may tear.
    lock.lock();
    try {
      return sharedTime;
    } finally {
      lock.unlock();
    }
  }
}
