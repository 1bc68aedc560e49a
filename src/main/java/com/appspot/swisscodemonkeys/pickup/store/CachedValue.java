package com.appspot.swisscodemonkeys.pickup.store;

import android.os.SystemClock;

/** Used to represent a timestamped value. */
public final class CachedValue<T extends Object> {
    T value;

    /**
     * When set, the override takes precedence over value in get.
     */
    T override;

    /**
     * -1 means never set or invalidated. Otherwise it holds the elapsedRealtime at which the value
     * was set.
     */
    long timestamp = -1;

    String error;

    boolean loading;

    /** Set new value. */
    protected final void setValue(T value) {
        // elapsedRealtime is unaffected by wall-clock changes.
        this.timestamp = SystemClock.elapsedRealtime();
        this.value = value;
        // A new value clears both the error and the loading state.
        this.error = null;
        this.loading = false;
    }

    /** @return true if this value has an associated value. */
    public final boolean hasValue() {
        return (value != null) || (override != null);
    }

    /** @return the cached value */
    public final T get() {
        return override != null ? override : value;
    }

    /** @return true if a value has been set since the last invalidation */
    public final boolean isFresh() {
        return timestamp != -1;
    }
}
