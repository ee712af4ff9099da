/*
 * Supplies AdobeConsentUtils objects to Dagger: get fetches a Didomi from the stored provider and
 * passes it to newInstance, which builds a new object on each call.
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
public final class AdobeConsentUtils_Factory implements Factory<AdobeConsentUtils> {
  /**
   * Read on every get call, never in the constructor.
   */
  private Provider<Didomi> didomiProvider;

  public AdobeConsentUtils_Factory(Provider<Didomi> didomiProvider) {
    this.didomiProvider = didomiProvider;
  }

  @Override
  public AdobeConsentUtils get() {
    return newInstance(didomiProvider.get());
  }

  /**
   * Only wraps the provider; no Didomi is fetched until get runs.
   */
  public static AdobeConsentUtils_Factory create(Provider<Didomi> didomiProvider) {
    return new AdobeConsentUtils_Factory(didomiProvider);
  }

  public static AdobeConsentUtils newInstance(Didomi didomi) {
    return new AdobeConsentUtils(didomi);
  }
}
