/*
 * Supplies FollowingLocalRepositoryImpl objects that wrap the AppDatabase. get() pulls a database
 * from the stored provider and hands it to newInstance(), which calls the repository constructor;
 * create() is the static entry point and only stores the provider.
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
public final class FollowingLocalRepositoryImpl_Factory implements Factory<FollowingLocalRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public FollowingLocalRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FollowingLocalRepositoryImpl get() {
    // Nothing is cached here, so each call builds a fresh repository around whatever database the
    // provider returns.
    return newInstance(appDatabaseProvider.get());
  }

  public static FollowingLocalRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new FollowingLocalRepositoryImpl_Factory(appDatabaseProvider);
  }

  public static FollowingLocalRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new FollowingLocalRepositoryImpl(appDatabase);
  }
}
