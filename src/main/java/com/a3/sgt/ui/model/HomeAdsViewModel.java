/*
 * Home-screen row for an ad: its row type is always ADS, and it carries the ad type and Google ad
 * data given to its constructor.
 */
package com.a3.sgt.ui.model;

import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.ui.ads.AdType;

public class HomeAdsViewModel extends HomeRowViewModel {
    private final AdType mAdType;
    private final AdvGoogle mAdvGoogle;

    public HomeAdsViewModel(AdType adType, AdvGoogle advGoogle) {
        super(HomeRowType.ADS);
        mAdType = adType;
        mAdvGoogle = advGoogle;
    }

    public AdType getAdType() {
        return mAdType;
    }

    public AdvGoogle getAdvGoogle() {
        return mAdvGoogle;
    }
}
