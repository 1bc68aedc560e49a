/*
 * Record of pending comment notifications: the messages in arrival order, counts per sentTime key
 * and a total of new comments. The copy constructor gives refreshNotification a private snapshot
 * that later additions to the live state do not touch.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.appspot.swisscodemonkeys.client.Ratings$JokesGcmMessage;

public final class NotificationState {
    public Map<Long, Integer> unreadCounts;
    public List<Ratings$JokesGcmMessage> messages;
    public boolean changed;
    public int newCount;

    NotificationState() {
        this.unreadCounts = new HashMap<Long, Integer>();
        this.messages = new ArrayList<Ratings$JokesGcmMessage>();
        this.changed = false;
        this.newCount = 0;
    }

    NotificationState(NotificationState other) {
        this.unreadCounts = new HashMap<Long, Integer>();
        this.messages = new ArrayList<Ratings$JokesGcmMessage>();
        this.changed = false;
        this.newCount = 0;
        this.unreadCounts.putAll(other.unreadCounts);
        this.messages.addAll(other.messages);
        this.changed = other.changed;
        this.newCount = other.newCount;
    }

    public final int messageCount() {
        return this.messages.size();
    }

    // newest message first
    public final Ratings$JokesGcmMessage messageAt(int index) {
        // Indexes from the end, so with 3 messages messageAt(0) is the last one added and
        // messageAt(2) the first.
        return this.messages.get(this.messages.size() - 1 - index);
    }

    public final int uniqueSenderCount() {
        return this.unreadCounts.size();
    }

    /**
     * Resets both collections and newCount but leaves changed as it was.
     */
    public final void clear() {
        this.unreadCounts.clear();
        this.messages.clear();
        this.newCount = 0;
    }
}
