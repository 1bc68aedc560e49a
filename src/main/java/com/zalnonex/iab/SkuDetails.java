/*
 * Turns one product JSON string into final fields; the item type comes from the caller, not the
 * JSON.
 */
package com.zalnonex.iab;

import org.json.JSONException;
import org.json.JSONObject;

/** One offered product, read from the billing service's JSON. */
public class SkuDetails {
    public final String itemType;
    public final String sku;
    public final String price;
    public final String title;

    public SkuDetails(String itemType, String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        this.itemType = itemType;
        // Missing keys give empty strings; only malformed JSON throws.
        sku = o.optString("productId");
        price = o.optString("price");
        title = o.optString("title");
    }
}
