// Stand-in store state for the Google Play Billing stand-in: empty (no products, nothing purchased)
// until a test's own call adds a product, sets a purchase or makes the next purchase flow paid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TestStore {
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static Purchase nextFlowPurchase;

    private TestStore() {
    }

    public static synchronized void addProduct(ProductDetails details) {
        products.put(details.getProductId(), details);
    }

    public static synchronized void setPurchases(List<Purchase> owned) {
        purchases.clear();
        purchases.addAll(owned);
    }

    /** The next purchase flow ends paid with this purchase, which is owned from then on. */
    public static synchronized void payNextFlow(Purchase purchase) {
        nextFlowPurchase = purchase;
    }

    public static synchronized void reset() {
        products.clear();
        purchases.clear();
        nextFlowPurchase = null;
    }

    static synchronized ProductDetails product(String productId) {
        return products.get(productId);
    }

    static synchronized Purchase takeFlowPurchase() {
        Purchase paid = nextFlowPurchase;
        nextFlowPurchase = null;
        if (paid != null) {
            purchases.add(paid);
        }
        return paid;
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases);
    }
}
