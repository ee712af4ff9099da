/*
 * Supplies PageMarketingRepositoryImpl objects built around a PageMarketingService. The stored
 * provider is resolved only inside get(), and construction is handed to newInstance().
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
public final class PageMarketingRepositoryImpl_Factory implements Factory<PageMarketingRepositoryImpl> {
  private final Provider<PageMarketingService> pageMarketingServiceProvider;

  /**
   * Keeps the provider as given and requests no service here, so creating the factory does not
   * touch the service.
   */
  public PageMarketingRepositoryImpl_Factory(
      Provider<PageMarketingService> pageMarketingServiceProvider) {
    this.pageMarketingServiceProvider = pageMarketingServiceProvider;
  }

  @Override
  public PageMarketingRepositoryImpl get() {
    return newInstance(pageMarketingServiceProvider.get());
  }

  public static PageMarketingRepositoryImpl_Factory create(
      Provider<PageMarketingService> pageMarketingServiceProvider) {
    return new PageMarketingRepositoryImpl_Factory(pageMarketingServiceProvider);
  }

  /**
   * Takes the service directly and bypasses the provider.
   */
  public static PageMarketingRepositoryImpl newInstance(PageMarketingService pageMarketingService) {
    return new PageMarketingRepositoryImpl(pageMarketingService);
  }
}
