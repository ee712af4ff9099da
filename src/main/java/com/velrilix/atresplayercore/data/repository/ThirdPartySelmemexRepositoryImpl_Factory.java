/*
 * Supplies ThirdPartySelmemexRepositoryImpl objects from a ThirdPartyDataSource and a
 * SharedPreferenceManager, using the same create, get and newInstance path as the Id5 factory.
 * Both factories declare a plain ThirdPartyDataSource provider, so the parameter type cannot keep
 * the two sources apart; the right one depends entirely on what the caller of create passes.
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
public final class ThirdPartySelmemexRepositoryImpl_Factory implements Factory<ThirdPartySelmemexRepositoryImpl> {
  /**
   * This provider is read on every get call, so the repository receives whatever instance it
   * yields at that moment rather than one fixed when the factory was made.
   */
  private final Provider<ThirdPartyDataSource> thirdPartySelmemexDataSourceProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ThirdPartySelmemexRepositoryImpl_Factory(
      Provider<ThirdPartyDataSource> thirdPartySelmemexDataSourceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.thirdPartySelmemexDataSourceProvider = thirdPartySelmemexDataSourceProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public ThirdPartySelmemexRepositoryImpl get() {
    // Both dependencies are resolved before construction; if either provider throws, no repository
    // is built.
    return newInstance(thirdPartySelmemexDataSourceProvider.get(), sharedPreferenceManagerProvider.get());
  }

  public static ThirdPartySelmemexRepositoryImpl_Factory create(
      Provider<ThirdPartyDataSource> thirdPartySelmemexDataSourceProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ThirdPartySelmemexRepositoryImpl_Factory(thirdPartySelmemexDataSourceProvider, sharedPreferenceManagerProvider);
  }

  public static ThirdPartySelmemexRepositoryImpl newInstance(
      ThirdPartyDataSource thirdPartySelmemexDataSource,
      SharedPreferenceManager sharedPreferenceManager) {
    return new ThirdPartySelmemexRepositoryImpl(thirdPartySelmemexDataSource, sharedPreferenceManager);
  }
}
