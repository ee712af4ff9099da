/*
 * Produces WebAdsRepositoryImpl objects from a WebAdsService provider, following the same create,
 * get and newInstance path as the other repository factories.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebAdsRepositoryImpl_Factory implements Factory<WebAdsRepositoryImpl> {
  /**
   * The factory's only state. It is set once in the constructor and read on each get, so each
   * repository built gets the provider's current result.
   */
  private final Provider<WebAdsService> webAdsServiceProvider;

  public WebAdsRepositoryImpl_Factory(Provider<WebAdsService> webAdsServiceProvider) {
    this.webAdsServiceProvider = webAdsServiceProvider;
  }

  @Override
  public WebAdsRepositoryImpl get() {
    return newInstance(webAdsServiceProvider.get());
  }

  public static WebAdsRepositoryImpl_Factory create(
      Provider<WebAdsService> webAdsServiceProvider) {
    return new WebAdsRepositoryImpl_Factory(webAdsServiceProvider);
  }

  public static WebAdsRepositoryImpl newInstance(WebAdsService webAdsService) {
    return new WebAdsRepositoryImpl(webAdsService);
  }
}
