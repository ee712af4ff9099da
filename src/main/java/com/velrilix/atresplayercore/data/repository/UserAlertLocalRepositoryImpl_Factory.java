/*
 * Builds UserAlertLocalRepositoryImpl from an AppDatabase provider: get takes the database from
 * the provider, and newInstance passes it to the constructor.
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
public final class UserAlertLocalRepositoryImpl_Factory implements Factory<UserAlertLocalRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public UserAlertLocalRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call builds a new repository around whatever AppDatabase the provider returns. Whether
   * that database is one shared object is decided by its binding, not here.
   */
  @Override
  public UserAlertLocalRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static UserAlertLocalRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new UserAlertLocalRepositoryImpl_Factory(appDatabaseProvider);
  }

  public static UserAlertLocalRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new UserAlertLocalRepositoryImpl(appDatabase);
  }
}
