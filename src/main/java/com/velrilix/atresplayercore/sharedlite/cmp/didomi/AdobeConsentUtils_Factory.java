/*
 * Dagger factory that wraps a Didomi instance in a new AdobeConsentUtils; each get() fetches the
 * Didomi from the provider and builds through newInstance.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.didomi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdobeConsentUtils_Factory implements Factory<AdobeConsentUtils> {
  /**
   * Untyped Provider, so a wrong object shows up only as a ClassCastException at the cast in
   * get().
   */
  private Provider didomiProvider;

  public AdobeConsentUtils_Factory(Provider didomiProvider) {
    this.didomiProvider = didomiProvider;
  }

  public static AdobeConsentUtils_Factory create(Provider didomiProvider) {
    return new AdobeConsentUtils_Factory(didomiProvider);
  }

  @Override
  public AdobeConsentUtils get() {
    return newInstance((Didomi) didomiProvider.get());
  }

  public static AdobeConsentUtils newInstance(Didomi didomi) {
    return new AdobeConsentUtils(didomi);
  }
}
