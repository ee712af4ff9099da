/*
 * Supplies a ChannelPropertyLocalRepositoryImpl backed by the AppDatabase, a dependency type it
 * shares with AccountRepositoryImpl_Factory. The database is fetched from its provider on each
 * get() call, and every call constructs a new repository over it.
 */
package com.velrilix.atresplayercore.data.repository;

import com.velrilix.atresplayercore.data.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelPropertyLocalRepositoryImpl_Factory implements Factory<ChannelPropertyLocalRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ChannelPropertyLocalRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ChannelPropertyLocalRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static ChannelPropertyLocalRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChannelPropertyLocalRepositoryImpl_Factory(appDatabaseProvider);
  }

  /**
   * Builds the repository directly from the given database without consulting any provider.
   */
  public static ChannelPropertyLocalRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new ChannelPropertyLocalRepositoryImpl(appDatabase);
  }
}
