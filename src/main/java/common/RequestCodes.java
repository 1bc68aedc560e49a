package common;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out request codes for startActivityForResult and dialog results, unique in this process.
 * They stay below 0x10000, as the support library's FragmentActivity requires.
 */
public final class RequestCodes {
  private static final AtomicInteger next = new AtomicInteger(0x100);

  private RequestCodes() {
  }

  public static int next() {
    // The first code handed out is 0x101; 0x100 and below are never returned.
    return next.incrementAndGet();
  }
}
