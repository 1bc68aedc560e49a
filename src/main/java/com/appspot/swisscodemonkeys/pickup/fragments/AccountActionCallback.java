/*
 * Drives the fragment through an asynchronous account action: busy is set in onStart and cleared
 * in onFinish, each followed by updateViews so the fragment redraws, while onSuccess logs out,
 * shows a toast and dismisses the fragment.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.Context;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.res.Strings;
import com.zalnonex.login.LoginManager;

import scm.async.AsyncCallback;

final class AccountActionCallback extends AsyncCallback {
    final ManageAccountFragment fragment;
    final Context context;

    /**
     * superContext goes to the base callback; toastContext is kept only for the completion toast.
     */
    AccountActionCallback(ManageAccountFragment manageAccountFragment,
                          Context superContext,
                          Context toastContext) {
        super(superContext);
        context = toastContext;
        fragment = manageAccountFragment;
    }

    @Override
    public final void onStart() {
        fragment.busy = true;
        fragment.updateViews();
    }

    @Override
    public final void onSuccess(Object result) {
        LoginManager.getInstance().logout();
        Toast.makeText(context, Strings.account_action_done, Toast.LENGTH_SHORT).show();
        fragment.dismiss();
    }

    @Override
    public final void onFinish() {
        fragment.busy = false;
        fragment.updateViews();
    }
}
