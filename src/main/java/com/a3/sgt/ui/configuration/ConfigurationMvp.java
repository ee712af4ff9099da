/*
 * View contract for the configuration screen. The presenter calls it to show loaded settings,
 * purchases and marketing data, toggle the loading overlay, and report errors, account deletion,
 * logout and saved privacy data.
 */
package com.a3.sgt.ui.configuration;

import com.a3.sgt.data.model.A3Configuration;
import com.a3.sgt.data.model.MarketingVO;
import com.a3.sgt.ui.base.MvpView;

import java.util.List;

public interface ConfigurationMvp extends MvpView {

    void showPurchases(List purchases);

    void showConfiguration(A3Configuration config);

    /**
     * Receives true when the marketing data given to updatePrivacyState differs from the last
     * loaded or saved baseline.
     */
    void setPrivacyChanged(boolean visible);

    void onAccountDeleted();

    void showLoadError();

    void showLoadingOverlay();

    void hideLoadingOverlay();

    void showGenericError();

    void setOnlyWifiDownload(boolean checked);

    void setOnlyWifiPlaying(boolean checked);

    void showLogoutScreen();

    void showMarketingData(MarketingVO marketingVO);

    void resetViewState();

    void setPurchasesVisible(boolean visible);

    void onPrivacySaved();
}
