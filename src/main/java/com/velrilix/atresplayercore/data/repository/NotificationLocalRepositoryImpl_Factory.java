/*
 * Builds NotificationLocalRepositoryImpl objects on top of AppDatabase. The provider stored by the
 * constructor or create() is resolved in get(), and newInstance() wraps the database in a new
 * repository.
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
public final class NotificationLocalRepositoryImpl_Factory implements Factory<NotificationLocalRepositoryImpl> {
  /**
   * AppDatabase is the only dependency. The same provider type is used by the other local
   * repository factories, so whether they share one database object depends on the provider each
   * is given.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationLocalRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationLocalRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static NotificationLocalRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationLocalRepositoryImpl_Factory(appDatabaseProvider);
  }

  public static NotificationLocalRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new NotificationLocalRepositoryImpl(appDatabase);
  }
}
