// Stand-in store state for the Google Play Billing stand-in: empty (no products, nothing purchased)
// until a test's own call adds a product or sets a purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TestStore {
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private TestStore() {
    }

    public static synchronized void addProduct(ProductDetails details) {
        products.put(details.getProductId(), details);
    }

    public static synchronized void setPurchases(List<Purchase> owned) {
        purchases.clear();
        purchases.addAll(owned);
    }

    public static synchronized void reset() {
        products.clear();
        purchases.clear();
    }

    static synchronized ProductDetails product(String productId) {
        return products.get(productId);
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases);
    }
}
