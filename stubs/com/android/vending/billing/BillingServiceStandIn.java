// Stand-in for Google Play's billing service (the service behind the intent
// com.android.vending.billing.InAppBillingService.BIND), which can't be had here. Nothing binds it
// unless a run or a test registers it. It offers the SKUs it is given and answers every buy unpaid
// (USER_CANCELED); it never makes a purchase itself. Only a test's own call, payNextPurchase with
// purchase data the test signed, lets the next buy go through; the purchase is then owned, as the
// SKU that buy asked for, until consumed, as on Play.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BillingServiceStandIn extends IInAppBillingService.Stub {
    private final Context context;
    /** SKU to its price text, as Play would show it. */
    public final Map<String, String> prices = new LinkedHashMap<String, String>();
    /** Purchases made and not consumed yet: purchase data to its signature and the SKU bought. */
    private final Map<String, String[]> owned = new LinkedHashMap<String, String[]>();
    private String paidData;
    private String paidSignature;

    public BillingServiceStandIn(Context context) {
        this.context = context;
    }

    /** A test's own call: the next buy is paid, with this purchase data and its signature. */
    public synchronized void payNextPurchase(String purchaseData, String signature) {
        paidData = purchaseData;
        paidSignature = signature;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<String>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            if (prices.containsKey(sku)) {
                try {
                    details.add(new JSONObject().put("productId", sku).put("type", type)
                            .put("price", prices.get(sku))
                            .put("title", sku.substring(sku.indexOf('_') + 1) + " credits").toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        result.putStringArrayList("DETAILS_LIST", details);
        return result;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku,
            String type, String developerPayload) {
        Bundle result = new Bundle();
        if (paidData == null) {
            result.putInt("RESPONSE_CODE", 1);
            return result;
        }
        // Play refuses a buy of a SKU already owned with 7 (ITEM_ALREADY_OWNED); this stub records
        // the purchase again without that check.
        owned.put(paidData, new String[] {paidSignature, sku});
        paidData = null;
        result.putInt("RESPONSE_CODE", 0);
        result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0,
                new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) {
        ArrayList<String> skus = new ArrayList<String>();
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<String> signatures = new ArrayList<String>();
        for (Map.Entry<String, String[]> e : owned.entrySet()) {
            skus.add(e.getValue()[1]);
            data.add(e.getKey());
            signatures.add(e.getValue()[0]);
        }
        Bundle result = new Bundle();
        // The continuation token passed in is ignored and none is ever returned, unlike Play,
        // which can page the purchases.
        result.putInt("RESPONSE_CODE", 0);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Iterator<String> it = owned.keySet().iterator(); it.hasNext();) {
            if (purchaseToken.equals(field(it.next(), "purchaseToken"))) {
                it.remove();
                return 0;
            }
        }
        return 8;
    }

    private static String field(String json, String name) {
        try {
            return new JSONObject(json).optString(name);
        } catch (JSONException e) {
            return "";
        }
    }
}
