// Stand-in for Google Play Billing Library's QueryProductDetailsParams (see BillingClient).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public static final class Product {
        final String productId;
        final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * No checks here; the library's build throws when the id or type is missing.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }

    public static final class Builder {
        private final List<Product> products = new ArrayList<>();

        public Builder setProductList(List<Product> productList) {
            products.clear();
            products.addAll(productList);
            return this;
        }

        /**
         * Builds from an empty or mixed-type list; the library's build rejects both.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(products);
        }
    }

    final List<Product> products;

    QueryProductDetailsParams(List<Product> products) {
        this.products = new ArrayList<>(products);
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
