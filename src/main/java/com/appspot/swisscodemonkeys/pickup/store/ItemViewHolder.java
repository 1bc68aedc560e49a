/*
 * Groups the text views and container of one store list row so they can be held together.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;
import android.widget.TextView;

final class ItemViewHolder {
    TextView titleView;
    TextView subtitleView;
    TextView priceView;
    View container;
    TextView statusView;
}
