/*
 * Supplies TifRepositoryImpl instances built from two dependencies, a TifDatabase and a
 * TifService, each held behind its own provider. get() resolves both and passes them to
 * newInstance, which creates a new repository per call.
 */
package com.velrilix.atresplayercore.data.repository.tif;

import com.velrilix.atresplayercore.data.database.tif.TifDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TifRepositoryImpl_Factory implements Factory<TifRepositoryImpl> {
  private final Provider<TifDatabase> tifDatabaseProvider;

  private final Provider<TifService> tifServiceProvider;

  public TifRepositoryImpl_Factory(
      Provider<TifDatabase> tifDatabaseProvider, Provider<TifService> tifServiceProvider) {
    this.tifDatabaseProvider = tifDatabaseProvider;
    this.tifServiceProvider = tifServiceProvider;
  }

  @Override
  public TifRepositoryImpl get() {
    // The database provider is called before the service provider, following argument order, so a
    // failure in the first stops the second from being queried.
    return newInstance(tifDatabaseProvider.get(), tifServiceProvider.get());
  }

  public static TifRepositoryImpl_Factory create(
      Provider<TifDatabase> tifDatabaseProvider, Provider<TifService> tifServiceProvider) {
    return new TifRepositoryImpl_Factory(tifDatabaseProvider, tifServiceProvider);
  }

  /**
   * Database first, then service, matching the repository constructor.
   */
  public static TifRepositoryImpl newInstance(TifDatabase tifDatabase, TifService tifService) {
    return new TifRepositoryImpl(tifDatabase, tifService);
  }
}
