/*
 * Holds view events in a list guarded by the instance lock and keeps only the newest 100, dropping
 * the oldest first. drainEvents returns a copy and empties the list.
 */
package com.appspot.swisscodemonkeys.pickup;

import java.util.LinkedList;
import java.util.List;

final class EventBuffer {
  private LinkedList<ViewEvent> events = new LinkedList<ViewEvent>();

  public final synchronized List<ViewEvent> drainEvents() {
    List<ViewEvent> ret = new LinkedList<ViewEvent>(events);
    events.clear();
    return ret;
  }

  public final synchronized void addEvent(ViewEvent ev) {
    events.add(ev);
    while (events.size() > 100) {
      events.removeFirst();
    }
  }

  public final synchronized void clearEvents() {
    events.clear();
  }
}
