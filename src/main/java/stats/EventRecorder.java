/*
 * Runs on the stats handler thread. It appends one event to StatsLogger's buffer, or drops it once
 * 1000 are held, then marks the buffer for storing and schedules the owner's pass storeInterval
 * seconds later.
 */
package stats;

import android.os.SystemClock;

import com.zalnonex.proto.PromotionMessage;

final class EventRecorder implements Runnable {
    final StatsLogger owner;
    final PromotionMessage event;

    EventRecorder(StatsLogger owner, PromotionMessage event) {
        super();
        this.owner = owner;
        this.event = event;
    }

    public final void run() {
        if(this.owner.events.size() < 1000) {
            this.owner.events.add(this.event);
        }

        this.owner.readyToFlush = true;
        this.owner.lastEventTime = SystemClock.elapsedRealtime();
        if(!this.owner.events.isEmpty()) {
            this.owner.handler.postDelayed(this.owner, (((long)this.owner.storeInterval)) * 1000);
        }
    }
}
