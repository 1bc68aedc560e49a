package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class LockedSlotClickListener implements View.OnClickListener {
    final MyBadgesFragment fragment;

    LockedSlotClickListener(MyBadgesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MyBadgesFragment.buySlot(fragment);
    }
}
