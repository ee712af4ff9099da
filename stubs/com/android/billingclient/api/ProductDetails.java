// Stand-in for Google Play Billing Library's ProductDetails (see BillingClient): a subscription
// product with its offers, made by a test for TestStore.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        public SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    public ProductDetails(String productId, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.offers = new ArrayList<>(offers);
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }
}
