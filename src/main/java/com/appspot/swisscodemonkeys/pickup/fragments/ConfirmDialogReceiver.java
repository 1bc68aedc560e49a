package com.appspot.swisscodemonkeys.pickup.fragments;

import common.SimpleDialogFragment;

final class ConfirmDialogReceiver extends SimpleDialogFragment.SimpleDialogReceiver {
    final ManageAccountFragment fragment;

    ConfirmDialogReceiver(ManageAccountFragment paramManageAccountFragment) {
        fragment = paramManageAccountFragment;
    }

    @Override
    public final void onDialogResult(int paramInt) {
        // Results with any other request code are ignored.
        if (paramInt == ManageAccountFragment.REQUEST_CODE) {
            ManageAccountFragment.deleteAccount(fragment);
        }
    }
}
