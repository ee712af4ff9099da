/*
 * Supplies FreewheelConsentUtils objects to Dagger from four providers: a Didomi, two boolean
 * flags and an AdobeConsentUtils. Each get call reads all four providers in constructor order and
 * passes the results to newInstance, which builds a new object.
 */
package com.a3.sgt.ui.util.metrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreewheelConsentUtils_Factory implements Factory<FreewheelConsentUtils> {
  private Provider<Didomi> didomiProvider;

  /**
   * Unboxed when passed to newInstance, so a null from this provider or the Huawei one throws
   * NullPointerException.
   */
  private Provider<Boolean> isTabletProvider;

  private Provider<Boolean> isHuaweiProvider;

  private Provider<AdobeConsentUtils> adobeConsentUtilsProvider;

  public FreewheelConsentUtils_Factory(Provider<Didomi> didomiProvider,
      Provider<Boolean> isTabletProvider, Provider<Boolean> isHuaweiProvider,
      Provider<AdobeConsentUtils> adobeConsentUtilsProvider) {
    this.didomiProvider = didomiProvider;
    this.isTabletProvider = isTabletProvider;
    this.isHuaweiProvider = isHuaweiProvider;
    this.adobeConsentUtilsProvider = adobeConsentUtilsProvider;
  }

  @Override
  public FreewheelConsentUtils get() {
    // The tablet flag must come before the Huawei flag; both are plain booleans, so swapping them
    // would still compile.
    return newInstance(
        didomiProvider.get(),
        isTabletProvider.get(),
        isHuaweiProvider.get(),
        adobeConsentUtilsProvider.get());
  }

  public static FreewheelConsentUtils newInstance(Didomi didomi, boolean isTablet,
      boolean isHuawei, AdobeConsentUtils adobeConsentUtils) {
    return new FreewheelConsentUtils(didomi, isTablet, isHuawei, adobeConsentUtils);
  }
}
