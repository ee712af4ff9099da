/*
 * Supplies ThirdPartyId5RepositoryImpl objects to Dagger from a ThirdPartyDataSource and a
 * SharedPreferenceManager. The factory stores two providers, resolves both on every get call, and
 * passes them to newInstance, whose parameter order matches the repository constructor. Its shape
 * matches the Selmemex factory, which takes the same two types.
 */
package com.velrilix.atresplayercore.data.repository;

import com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyId5RepositoryImpl_Factory implements Factory<ThirdPartyId5RepositoryImpl> {
  /**
   * This has the same type as the Selmemex source and nothing here tells them apart. Whoever
   * supplies this provider decides which data source arrives.
   */
  private final Provider<ThirdPartyDataSource> thirdPartyId5DataSourceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ThirdPartyId5RepositoryImpl_Factory(
      Provider<ThirdPartyDataSource> thirdPartyId5DataSourceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.thirdPartyId5DataSourceProvider = thirdPartyId5DataSourceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public ThirdPartyId5RepositoryImpl get() {
    // Both providers are resolved on each call in argument order, data source first and then
    // preference manager, so every repository gets whatever each provider yields at that moment.
    return newInstance(thirdPartyId5DataSourceProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static ThirdPartyId5RepositoryImpl_Factory create(
      Provider<ThirdPartyDataSource> thirdPartyId5DataSourceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ThirdPartyId5RepositoryImpl_Factory(thirdPartyId5DataSourceProvider, sharedPreferenceManagerProvider);
  }

  /**
   * Callable without a factory; a caller that passes a data source in directly skips the binding
   * that would otherwise choose it.
   */
  public static ThirdPartyId5RepositoryImpl newInstance(ThirdPartyDataSource thirdPartyId5DataSource,
      SharedPreferenceManager sharedPreferenceManager) {
    return new ThirdPartyId5RepositoryImpl(thirdPartyId5DataSource, sharedPreferenceManager);
  }
}
