package com.appspot.swisscodemonkeys.pickup.store;

import android.widget.TextView;

/* package */ final class BadgeViewHolder {
    // Views
    BadgeView badge;
    TextView title;
    TextView subtitle;

    private BadgeViewHolder() { }

    /**
     * The byte argument is ignored; this only calls the private constructor.
     */
    BadgeViewHolder(byte ignored) {
        this();
    }

}
