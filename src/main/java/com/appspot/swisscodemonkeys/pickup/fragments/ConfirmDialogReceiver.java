/*
 * Receives the confirmation dialog result and deletes the account through the fragment only when
 * the request code matches the one ShowConfirmDialogListener opens the dialog with; other codes
 * are ignored.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import common.SimpleDialogFragment;

final class ConfirmDialogReceiver extends SimpleDialogFragment.SimpleDialogReceiver {
    final ManageAccountFragment fragment;

    ConfirmDialogReceiver(ManageAccountFragment manageAccountFragment) {
        fragment = manageAccountFragment;
    }

    @Override
    public final void onDialogResult(int requestCode) {
        if (requestCode == ManageAccountFragment.REQUEST_CODE) {
            ManageAccountFragment.deleteAccount(fragment);
        }
    }
}
