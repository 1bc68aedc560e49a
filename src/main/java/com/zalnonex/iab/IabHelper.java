/*
 * Wraps the in-app billing service behind one helper. startSetup binds through
 * BillingServiceConnection, which stores the service and sets setupDone; the other operations
 * first check disposed and setupDone. launchPurchaseFlow stores the request code, listener and
 * item type, and handleActivityResult reads them back when the purchase screen answers.
 * flagStartAsync and flagEndAsync allow one flow at a time. queryInventory and consume are
 * blocking remote calls that report failure as IabException.
 */
package com.zalnonex.iab;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to Google Play's in-app billing service (API version 3): binds to it, queries the offered
 * and owned products, runs the purchase flow and consumes purchases. Purchases whose signature does
 * not match the app's public key are refused.
 */
public class IabHelper {
    static final String TAG = "IabHelper";

    /**
     * The service's codes shown here are 0 and 3; the helper's own codes are negative so they
     * cannot be taken for the service's.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;

    public static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * Only BillingServiceConnection sets this, and only when the service answered OK to the
     * version 3 support check.
     */
    public boolean setupDone = false;
    /**
     * Checked by checkNotDisposed and by BillingServiceConnection, which then ignores a late
     * connection.
     */
    public boolean disposed = false;
    boolean asyncInProgress = false;
    String asyncOperation = "";

    public Context context;
    /**
     * Null until the binding connects, and set back to null on disconnect.
     */
    public IInAppBillingService service;
    public ServiceConnection serviceConnection;

    /**
     * Matched by handleActivityResult against incoming results to tell the purchase screen's
     * answer from other results of the activity.
     */
    int requestCode;
    String purchasingItemType;
    /**
     * Passed to Security.verifyPurchase for every purchase read from the service.
     */
    String signatureBase64;
    public OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context ctx, String base64PublicKey) {
        // The application context is kept rather than the given one, so binding and package
        // lookups don't hang on an activity passed in.
        context = ctx.getApplicationContext();
        signatureBase64 = base64PublicKey;
    }

    /**
     * Binds to the billing service. The listener is told once the service answered, or at once
     * when there is no billing service on the device.
     */
    public void startSetup(OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        // Setup may run once per helper.
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        serviceConnection = new BillingServiceConnection(this, listener);
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // Binding happens only if a service for the bind intent exists in the Play package;
        // otherwise the listener gets code 3 at once and, with no listener, nothing happens.
        if (!context.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else if (listener != null) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /**
     * Starts buying a product: Play's purchase screen answers through the activity's
     * onActivityResult, which must hand it to {@link #handleActivityResult}.
     */
    public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
            OnIabPurchaseFinishedListener listener, String extraData) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        // Throws if another flow is running. Every early exit below calls flagEndAsync, so a
        // failed start does not block later flows.
        flagStartAsync("launchPurchaseFlow");
        try {
            Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), sku, itemType,
                    extraData);
            // A bundle without a response code counts as OK.
            int response = getResponseCode(buyIntentBundle.get("RESPONSE_CODE"));
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                if (listener != null) {
                    listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                }
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // Stored only once a buy intent exists, so a failed start leaves the previous values
            // in place.
            this.requestCode = requestCode;
            purchaseListener = listener;
            purchasingItemType = itemType;
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode,
                    new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            if (listener != null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED,
                        "Failed to send intent."), null);
            }
        } catch (RemoteException e) {
            flagEndAsync();
            if (listener != null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                        "Remote exception while starting purchase flow"), null);
            }
        }
    }

    /**
     * Takes the answer of Play's purchase screen. Returns false when the request code is not the
     * purchase flow's, so the activity handles the result itself.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before the disposed and setup checks, so results meant for the activity itself
        // come back false in any state.
        if (requestCode != this.requestCode) {
            return false;
        }
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        // The flow ends here whatever the outcome, which frees the async flag for the next one.
        flagEndAsync();
        OnIabPurchaseFinishedListener listener = purchaseListener;
        IabResult result;
        Purchase purchase = null;
        if (data == null) {
            result = new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result");
        } else {
            // With no extras the response code is read as null, which getResponseCode treats as
            // OK.
            int responseCode = getResponseCode(data.getExtras() == null
                    ? null : data.getExtras().get("RESPONSE_CODE"));
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            // RESULT_OK with response 0 is parsed and verified, RESULT_OK with any other response
            // reports that code (7 gives a result with 7), a cancel gives -1005, and any other
            // result code gives -1006.
            if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
                if (purchaseData == null || dataSignature == null) {
                    result = new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                            "IAB returned null purchaseData or dataSignature");
                } else {
                    try {
                        // The purchase is built before verification so that the failure message
                        // can name its SKU.
                        purchase = new Purchase(purchasingItemType, purchaseData, dataSignature);
                        if (Security.verifyPurchase(signatureBase64, purchaseData, dataSignature)) {
                            result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
                        } else {
                            result = new IabResult(IABHELPER_VERIFICATION_FAILED,
                                    "Signature verification failed for sku " + purchase.sku);
                        }
                    } catch (JSONException e) {
                        result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
                    }
                }
            } else if (resultCode == Activity.RESULT_OK) {
                result = new IabResult(responseCode, "Problem purchasing item.");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                result = new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
            } else {
                result = new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response.");
            }
        }
        if (listener != null) {
            // The purchase reaches the listener only on success, so a purchase that failed
            // verification is never handed out.
            listener.onIabPurchaseFinished(result, result.isSuccess() ? purchase : null);
        }
        return true;
    }

    /** Reads the owned purchases and, if asked, the details of the owned and the given SKUs. */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus)
            throws IabException {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        try {
            Inventory inv = new Inventory();
            // Owned items are read first; if that fails, no SKU details are asked for.
            int r = queryPurchases(inv, ITEM_TYPE_INAPP);
            if (r != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(r, "Error refreshing inventory (querying owned items).");
            }
            if (querySkuDetails) {
                // The details cover the owned SKUs plus moreSkus, so owned products get their
                // prices too.
                r = querySkuDetails(ITEM_TYPE_INAPP, inv, moreSkus);
                if (r != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(r, "Error refreshing inventory (querying prices of items).");
                }
            }
            return inv;
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
        }
    }

    /** Consumes a purchase, so that its product can be bought again. */
    public void consume(Purchase purchase) throws IabException {
        checkNotDisposed();
        checkSetupDone("consume");
        // A null or empty token fails before any remote call.
        if (purchase.token == null || purchase.token.length() == 0) {
            throw new IabException(IABHELPER_MISSING_TOKEN, "Can't consume " + purchase.sku + ". No token.");
        }
        try {
            int response = service.consumePurchase(3, context.getPackageName(), purchase.token);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error consuming sku " + purchase.sku);
            }
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming " + purchase.sku);
        }
    }

    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    public void flagStartAsync(String operation) {
        // A second flow is refused rather than queued.
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation(" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    public void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    /** A missing response code means OK; the service may send it as an Integer or a Long. */
    static int getResponseCode(Object o) {
        // A missing code means OK; a Long such as 5L is narrowed to 5.
        if (o == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return ((Integer) o).intValue();
        } else if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        }
        // Any other type throws an unchecked exception, not IabException.
        throw new RuntimeException("Unexpected type for response code: " + o.getClass().getName());
    }

    private int queryPurchases(Inventory inv, String itemType) throws JSONException, RemoteException {
        String continueToken = null;
        // Each page's continuation token is passed to the next call, and the loop ends when the
        // token is null or empty.
        do {
            Bundle ownedItems = service.getPurchases(3, context.getPackageName(), itemType, continueToken);
            int response = getResponseCode(ownedItems.get("RESPONSE_CODE"));
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            // All three lists must be present, though only the data and signature lists are read.
            if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                    || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                    || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                return IABHELPER_BAD_RESPONSE;
            }
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // The lists are parallel: entry i of the data list is signed by entry i of the
            // signature list.
            for (int i = 0; i < purchaseDataList.size(); i++) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                // A purchase whose signature does not check out is left out of the inventory.
                if (Security.verifyPurchase(signatureBase64, purchaseData, signature)) {
                    Purchase purchase = new Purchase(itemType, purchaseData, signature);
                    // Keyed by SKU, so a later purchase of the same SKU replaces an earlier one.
                    inv.purchaseMap.put(purchase.sku, purchase);
                } else {
                    Log.w(TAG, "Purchase signature verification FAILED: " + purchaseData);
                }
            }
            continueToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
        } while (continueToken != null && continueToken.length() > 0);
        return BILLING_RESPONSE_RESULT_OK;
    }

    private int querySkuDetails(String itemType, Inventory inv, List<String> moreSkus)
            throws RemoteException, JSONException {
        // Owned SKUs come first and extra ones are added without duplicates: owned {"a"} with
        // moreSkus ["a","b"] gives ["a","b"].
        ArrayList<String> skuList = new ArrayList<String>(inv.purchaseMap.keySet());
        if (moreSkus != null) {
            for (String sku : moreSkus) {
                if (!skuList.contains(sku)) {
                    skuList.add(sku);
                }
            }
        }
        // With nothing to ask about, no remote call is made and the answer is OK.
        if (skuList.isEmpty()) {
            return BILLING_RESPONSE_RESULT_OK;
        }
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
        Bundle skuDetails = service.getSkuDetails(3, context.getPackageName(), itemType, querySkus);
        if (!skuDetails.containsKey("DETAILS_LIST")) {
            int response = getResponseCode(skuDetails.get("RESPONSE_CODE"));
            // A missing list is an error even when the code is OK, in which case it becomes -1002.
            return response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE;
        }
        for (String json : skuDetails.getStringArrayList("DETAILS_LIST")) {
            SkuDetails d = new SkuDetails(itemType, json);
            // Keyed by SKU, so a SKU listed twice keeps its last details.
            inv.skuMap.put(d.sku, d);
        }
        return BILLING_RESPONSE_RESULT_OK;
    }
}
