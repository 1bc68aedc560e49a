/*
 * Click handler that opens the account confirmation dialog through the fragment's manager, with
 * localized title, message and button labels.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

import common.SimpleDialogFragment;

import com.appspot.swisscodemonkeys.res.Strings;

final class ShowConfirmDialogListener implements View.OnClickListener {
    final ManageAccountFragment fragment;

    ShowConfirmDialogListener(ManageAccountFragment manageAccountFragment) {
        fragment = manageAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        // REQUEST_CODE is what ConfirmDialogReceiver checks before deleting the account, so both
        // classes must use the same constant.
        SimpleDialogFragment.show(fragment.getFragmentManager(),
                ManageAccountFragment.REQUEST_CODE,
                fragment.getString(Strings.account_confirm_title),
                fragment.getString(Strings.account_confirm_message),
                fragment.getString(Strings.account_confirm_ok),
                fragment.getString(Strings.account_confirm_cancel));
    }
}
