/*
 * Assembles the key/value maps that carry GDPR consent, app identity, device type and a visitor id
 * for FreeWheel ad requests. Consent comes from the Didomi SDK, and the app store link and device
 * type come from the two flags given at construction. The purpose check is delegated to
 * AdobeConsentUtils.
 */
package com.a3.sgt.ui.util.metrics;

import android.util.Log;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class FreewheelConsentUtils {

    /**
     * Each constant carries the label sent as _fw_devicetype; getDeviceType uses only TABLET and
     * PHONE.
     */
    private enum DeviceType {
        DETECTED("Detect from UA"),
        PC("2-Personal Computer"),
        TV("3-Connected TV"),
        PHONE("4-Phone"),
        TABLET("5-Tablet"),
        BOX("7-Set Top Box");

        String value;

        DeviceType(String value) {
            this.value = value;
        }
    }

    private final Didomi didomi;
    private final boolean isTablet;
    private final boolean isHuawei;
    private final AdobeConsentUtils adobeConsentUtils;

    public FreewheelConsentUtils(Didomi didomi,
                                 boolean isTablet,
                                 boolean isHuawei,
                                 AdobeConsentUtils adobeConsentUtils) {
        this.didomi = didomi;
        this.isTablet = isTablet;
        this.isHuawei = isHuawei;
        this.adobeConsentUtils = adobeConsentUtils;
    }

    /**
     * Checks purposes only, without the Adobe vendor test that
     * AdobeConsentUtils.isAdobeConsentAllowed adds.
     */
    public boolean isAdobeConsentGiven() {
        return adobeConsentUtils.areAllPurposesEnabled();
    }


    public HashMap getGdprParams() {
        HashMap freeWheelGdprParams = new HashMap();
        // The GDPR flag is always "1". If the SDK is not ready, the consent string is left out and
        // the map holds only this key.
        freeWheelGdprParams.put("_fw_gdpr", "1");
        try{
            freeWheelGdprParams.put("_fw_gdpr_consent", didomi.getCurrentUserStatus().getConsentString());
        } catch (DidomiNotReadyException exception) {
            Log.d("FreeWheelConsentUtils", exception.getMessage());
        }
        return freeWheelGdprParams;
    }

    public HashMap getAppParams() {
        HashMap freeWhelAppParams = new HashMap();
        freeWhelAppParams.put("_fw_app_bundle", getAppBundle());
        freeWhelAppParams.put("_fw_app_store_url", getAppStoreUrl());
        freeWhelAppParams.put("_fw_devicetype", getDeviceType());
        return freeWhelAppParams;
    }

    public String getAppBundle() {
        return "com.a3.sgt";
    }

    public String getAppStoreUrl() {
        // The Huawei flag picks the AppGallery listing; otherwise the Google Play listing is
        // returned.
        return isHuawei
                ? "https://appgallery.huawei.com/#/app/APPGALLERY_APP_ID"
                : "https://play.google.com/store/apps/details?id=com.a3.sgt";
    }

    public String getDeviceType() {
        // Tablets report "5-Tablet", and every other device reports "4-Phone".
        return (isTablet
                ? FreewheelConsentUtils.DeviceType.TABLET
                : FreewheelConsentUtils.DeviceType.PHONE)
                .value;
    }

    public Map getVcidParams() {
        HashMap freeWhelVcidParams = new HashMap();
        freeWhelVcidParams.put("_fw_vcid2", LaunchHelper.getEcidOrNotApplicable());
        return freeWhelVcidParams;
    }
}
