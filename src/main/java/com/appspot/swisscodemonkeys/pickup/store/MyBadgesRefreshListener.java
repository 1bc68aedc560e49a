/*
 * Rebuilds the badge list when a load result arrives. It ignores the result value and skips the
 * rebuild once the fragment is detached.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import common.ResultCallback;

final class MyBadgesRefreshListener implements ResultCallback {
    final MyBadgesFragment fragment;
    MyBadgesRefreshListener(MyBadgesFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onResult(Object result) {
        if (fragment.isAdded()) {
            fragment.refreshList();
        }
    }
}
