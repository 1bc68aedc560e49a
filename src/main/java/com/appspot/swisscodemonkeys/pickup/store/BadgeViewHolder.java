/*
 * Holds references to one badge row's badge view and its two text labels.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.widget.TextView;

/* package */ final class BadgeViewHolder {
    // Views
    BadgeView badge;
    TextView title;
    TextView subtitle;
}
