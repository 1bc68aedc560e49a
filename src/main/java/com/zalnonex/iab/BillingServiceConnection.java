/*
 * Receives the binding made by IabHelper.startSetup. On connect it stores the service in the
 * helper, asks whether billing API version 3 supports in-app items and, only on an OK answer,
 * marks the helper as set up. Every outcome goes to the optional listener, except a connection
 * that arrives after the helper was disposed.
 */
package com.zalnonex.iab;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/** Finishes the helper's setup once the billing service is bound. */
final class BillingServiceConnection implements ServiceConnection {
    final IabHelper helper;
    final OnIabSetupFinishedListener listener;

    BillingServiceConnection(IabHelper helper, OnIabSetupFinishedListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Dropping the service makes later calls fail until the service reconnects.
        helper.service = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A helper disposed while binding gets no service and its listener is not called.
        if (helper.disposed) {
            return;
        }
        helper.service = IInAppBillingService.Stub.asInterface(binder);
        IabResult result;
        try {
            int response = helper.service.isBillingSupported(3, helper.context.getPackageName(),
                    IabHelper.ITEM_TYPE_INAPP);
            if (response != IabHelper.BILLING_RESPONSE_RESULT_OK) {
                // Any response other than OK is handed on unchanged, so the listener sees the
                // service's own code.
                result = new IabResult(response, "Error checking for billing v3 support.");
            } else {
                helper.setupDone = true;
                result = new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Setup successful.");
            }
        } catch (RemoteException e) {
            result = new IabResult(IabHelper.IABHELPER_REMOTE_EXCEPTION,
                    "RemoteException while setting up in-app billing.");
        }
        if (listener != null) {
            listener.onIabSetupFinished(result);
        }
    }
}
