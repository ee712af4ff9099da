/*
 * Creates SearchRepositoryImpl objects from a SearchService provider: create wraps the provider,
 * and get fetches a service and passes it to newInstance.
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
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  /**
   * Nothing is memoized here; two get calls give two distinct repository objects, even if the
   * provider returns the same SearchService both times.
   */
  @Override
  public SearchRepositoryImpl get() {
    return newInstance(searchServiceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<SearchService> searchServiceProvider) {
    return new SearchRepositoryImpl_Factory(searchServiceProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchService searchService) {
    return new SearchRepositoryImpl(searchService);
  }
}
