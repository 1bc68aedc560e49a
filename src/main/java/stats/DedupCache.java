/*
 * Holds event keys already seen, in a map that LruMap limits to the 400 most recently inserted
 * keys.
 */
package stats;

import java.util.LinkedHashMap;

public final class DedupCache {
    final LinkedHashMap<String, Integer> seen;

    public DedupCache() {
        super();
        this.seen = new LruMap(this);
    }
}
