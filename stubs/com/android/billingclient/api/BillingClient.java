// Stand-in for Google Play Billing Library's BillingClient (com.android.billingclient:billing), whose
// version with the calls this code makes is not served. There is no store here: the connection
// succeeds, the catalogue holds only what a test puts in TestStore, nothing is purchased unless a test
// sets a purchase there, and a purchase flow ends as cancelled by the user unless a test's own call
// (TestStore.payNextFlow) has set the purchase that flow makes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener or with pending purchases not enabled; the library's build
         * throws IllegalArgumentException in those cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * The context is ignored; the library uses it to bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Ready at once with OK and no service bind, so onBillingServiceDisconnected is never called.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = TestStore.product(product.productId);
            if (details != null) {
                found.add(details);
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(result(), found));
    }

    /**
     * The product type in params is ignored: every owned purchase is returned, where the library
     * gives only purchases of that type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = TestStore.purchases();
        handler.post(() -> responseListener.onQueryPurchasesResponse(result(), owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean owned = false;
        for (Purchase purchase : TestStore.purchases()) {
            owned |= params.purchaseToken.equals(purchase.getPurchaseToken());
        }
        BillingResult acknowledged = owned ? result() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "");
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(acknowledged));
    }

    /** The flow starts and the user leaves it: no purchase is made, unless a test set the one it makes. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "");
        }
        Purchase paid = TestStore.takeFlowPurchase();
        if (listener != null) {
            if (paid != null) {
                List<Purchase> made = new ArrayList<>();
                made.add(paid);
                handler.post(() -> listener.onPurchasesUpdated(result(), made));
            } else {
                handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, ""), null));
            }
        }
        return result();
    }

    private BillingResult result() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "");
    }
}
