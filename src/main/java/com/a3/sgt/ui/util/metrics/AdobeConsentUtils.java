/*
 * Decides whether Adobe tracking may run by reading the user's consent state from the Didomi SDK.
 * isAdobeConsentAllowed requires both the Adobe vendor entry and every purpose to be enabled. Each
 * check turns a failed read into false instead of throwing. addReadyCallback lets callers wait
 * until the SDK is ready before asking.
 */
package com.a3.sgt.ui.util.metrics;

import android.util.Log;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.models.CurrentUserStatus;

import javax.inject.Singleton;

@Singleton
public class AdobeConsentUtils {

    private final Didomi didomi;

    public AdobeConsentUtils(Didomi didomi) {
        this.didomi = didomi;
    }

    /**
     * Looks up the vendor entry under its fixed key. A missing entry and an SDK that is not ready
     * yet both end as false, through the null check at the end.
     */
    private boolean isAdobeVendorEnabled() {
        Boolean isAdobeVendorEnabledValue;
        try {
            if (didomi.getCurrentUserStatus().getVendors().get("adobe-audience-manager") != null) {
                CurrentUserStatus.VendorStatus vendorStatus =
                        didomi.getCurrentUserStatus().getVendors().get("adobe-audience-manager");
                isAdobeVendorEnabledValue = vendorStatus.getEnabled();
            } else {
                isAdobeVendorEnabledValue = false;
            }
        } catch (DidomiNotReadyException e) {
            Log.d("ChromeCastManager", e.toString());
            isAdobeVendorEnabledValue = null;
        }
        if (isAdobeVendorEnabledValue == null) {
            return false;
        }
        return isAdobeVendorEnabledValue;
    }

    public boolean isAdobeConsentAllowed() {
        return isAdobeVendorEnabled() && areAllPurposesEnabled();
    }

    /**
     * Once consentGiven turns false it stays false for the rest of the loop. An empty purposes map
     * yields true, and any exception while reading yields false.
     */
    public boolean areAllPurposesEnabled() {
        try {
            boolean consentGiven = true;
            for (CurrentUserStatus.PurposeStatus purposeStatus :
                    didomi.getCurrentUserStatus().getPurposes().values()) {
                if (!consentGiven || !purposeStatus.getEnabled()) {
                    consentGiven = false;
                }
            }
            return consentGiven;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * If registering either listener throws, onError is called at once on the caller's thread
     * rather than later by the SDK.
     */
    public void addReadyCallback(DidomiReadyCallback callback) {
        try {
            didomi.onReady(() -> notifyReady(callback));
            didomi.onError(() -> notifyError(callback));
        } catch (Exception e) {
            callback.onError();
        }
    }

    private static void notifyReady(DidomiReadyCallback callback) {
        callback.onReady();
    }

    private static void notifyError(DidomiReadyCallback callback) {
        callback.onError();
    }

    public interface DidomiReadyCallback {
        void onReady();

        void onError();
    }
}
