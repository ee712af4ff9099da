/*
 * Supplies the AppDatabase by resolving the application Context and passing it to the module's
 * providesDatabase, with the result checked for null. get is the graph's entry point, and the
 * static providesDatabase lets a caller that already holds a Context skip the provider.
 */
package com.velrilix.atresplayercore.data.di;

import android.content.Context;

import com.velrilix.atresplayercore.data.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> applicationContextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(DatabaseModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call resolves the Context and calls the module anew, because this factory holds no
    // database instance between calls.
    return providesDatabase(module, applicationContextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(DatabaseModule module,
      Provider<Context> applicationContextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(module, applicationContextProvider);
  }

  public static AppDatabase providesDatabase(DatabaseModule instance, Context applicationContext) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(applicationContext));
  }
}
