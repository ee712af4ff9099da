// Stand-in for Braintree's PopupBridge (popup-bridge, not served): the page's popupBridge.open(url)
// opens the URL in the browser and tells the navigation listener.
package com.braintreepayments.popupbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Never returns a result to the page, unlike PopupBridge, which calls the page's onComplete after
 * the browser returns.
 */
public class PopupBridge {
    private final Activity activity;
    private PopupBridgeNavigationListener navigationListener;

    private PopupBridge(Activity activity, WebView webView) {
        this.activity = activity;
        webView.addJavascriptInterface(this, "popupBridge");
    }

    public static PopupBridge newInstance(Activity activity, WebView webView) {
        return new PopupBridge(activity, webView);
    }

    public void setNavigationListener(PopupBridgeNavigationListener listener) {
        navigationListener = listener;
    }

    @JavascriptInterface
    public void open(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        if (navigationListener != null) {
            navigationListener.onUrlOpened(url);
        }
    }
}
