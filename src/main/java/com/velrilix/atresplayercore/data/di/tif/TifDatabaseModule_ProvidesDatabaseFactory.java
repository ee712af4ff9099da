/*
 * Supplies the TifDatabase to the Dagger graph by calling TifDatabaseModule.providesDatabase with
 * the application Context. The Context is fetched from its provider only when get() runs, not when
 * the factory is built. The component can either keep a factory object obtained through create or
 * call the static providesDatabase directly with a Context it already holds.
 */
package com.velrilix.atresplayercore.data.di.tif;

import android.content.Context;

import com.velrilix.atresplayercore.data.database.tif.TifDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TifDatabaseModule_ProvidesDatabaseFactory implements Factory<TifDatabase> {
  private final TifDatabaseModule module;

  private final Provider<Context> applicationContextProvider;

  public TifDatabaseModule_ProvidesDatabaseFactory(TifDatabaseModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TifDatabase get() {
    return providesDatabase(module, applicationContextProvider.get());
  }

  public static TifDatabaseModule_ProvidesDatabaseFactory create(TifDatabaseModule module,
      Provider<Context> applicationContextProvider) {
    return new TifDatabaseModule_ProvidesDatabaseFactory(module, applicationContextProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so a
   * null database never reaches an injection site.
   */
  public static TifDatabase providesDatabase(TifDatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(context));
  }
}
