// Stand-in for Braintree PopupBridge's navigation listener (see PopupBridge).
package com.braintreepayments.popupbridge;

public interface PopupBridgeNavigationListener {
    void onUrlOpened(String url);
}
