/*
 * Supplies ComscoreConsentUtils objects to Dagger: get fetches a Didomi from the stored provider
 * and passes it to newInstance, which builds a new object on each call.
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
public final class ComscoreConsentUtils_Factory implements Factory<ComscoreConsentUtils> {
  private Provider<Didomi> didomiProvider;

  public ComscoreConsentUtils_Factory(Provider<Didomi> didomiProvider) {
    this.didomiProvider = didomiProvider;
  }

  @Override
  public ComscoreConsentUtils get() {
    return newInstance(didomiProvider.get());
  }

  /**
   * Lets a caller that already holds a Didomi build the object without going through a provider.
   */
  public static ComscoreConsentUtils newInstance(Didomi didomi) {
    return new ComscoreConsentUtils(didomi);
  }
}
