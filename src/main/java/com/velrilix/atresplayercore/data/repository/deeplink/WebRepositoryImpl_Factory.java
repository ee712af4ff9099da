/*
 * Supplies WebRepositoryImpl instances: get() resolves a WebService from the stored provider and
 * passes it to newInstance, which builds a new repository on every call.
 */
package com.velrilix.atresplayercore.data.repository.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebRepositoryImpl_Factory implements Factory<WebRepositoryImpl> {
  private final Provider<WebService> webServiceProvider;

  public WebRepositoryImpl_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public WebRepositoryImpl get() {
    // The provider is queried on each call; whether successive repositories share one WebService
    // depends on that provider.
    return newInstance(webServiceProvider.get());
  }

  public static WebRepositoryImpl_Factory create(Provider<WebService> webServiceProvider) {
    return new WebRepositoryImpl_Factory(webServiceProvider);
  }

  public static WebRepositoryImpl newInstance(WebService webService) {
    return new WebRepositoryImpl(webService);
  }
}
