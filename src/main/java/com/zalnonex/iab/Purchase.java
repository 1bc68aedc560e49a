package com.zalnonex.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the billing service reports it. The fields carry the names of the server's
 * PurchaseDetails message they are sent in: the item type travels as currency, the developer
 * payload (the server's transaction token) as merchantId, the purchase state as quantity, and the
 * signed purchase JSON itself as countryCode, so that the server can check the signature.
 */
public class Purchase {
    public String currency;
    public String orderNumber;
    public String packageName;
    public String sku;
    public long purchaseTime;
    public int quantity;
    public String merchantId;
    public String token;
    public String countryCode;
    public String signature;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        // Malformed JSON throws JSONException; missing fields become empty strings or zero.
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        currency = itemType;
        orderNumber = o.optString("orderId");
        packageName = o.optString("packageName");
        sku = o.optString("productId");
        purchaseTime = o.optLong("purchaseTime");
        quantity = o.optInt("purchaseState");
        merchantId = o.optString("developerPayload");
        // Uses token if present, then purchaseToken, and an empty string otherwise.
        token = o.optString("token", o.optString("purchaseToken"));
        // The raw JSON is kept as it came, because the signature covers exactly these characters.
        countryCode = jsonPurchaseInfo;
        this.signature = signature;
    }
}
