/*
 * An insertion-ordered map that drops its oldest entry once a put takes it past 400 entries. The
 * 400 passed to super is only the initial capacity.
 */
package stats;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruMap extends LinkedHashMap<String, Integer> {
    final DedupCache owner;
    final int maxEntries;

    LruMap(DedupCache owner) {
        super(400);
        this.owner = owner;
        this.maxEntries = 400;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<String, Integer> eldest) {
        return this.size() > this.maxEntries;
    }
}
