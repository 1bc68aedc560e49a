package com.zalnonex.iab;

import java.util.HashMap;
import java.util.Map;

/** What an inventory query found: the offered SKUs' details and the owned purchases, by SKU. */
public class Inventory {
    /**
     * Keyed by productId; a SKU the query did not return has no entry.
     */
    public Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();
    public Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();
}
