/*
 * Lets Dagger obtain the Selmemex ThirdPartyDataSource by forwarding to
 * ApplicationModule.provideThirdPartySelmemexDataSource, holding only the module it was created
 * with.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a ThirdPartyDataSource with no inputs, unlike the Id5 variant, which needs four. Each
 * get() calls provideThirdPartySelmemexDataSource again and keeps nothing.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory implements Factory<ThirdPartyDataSource> {
  /**
   * Must be non-null, because get() dereferences it on every call.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * create just calls the constructor, so the two are interchangeable.
   */
  public static ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory(module);
  }

  public static ThirdPartyDataSource provideThirdPartySelmemexDataSource(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // ThirdPartyDataSource injected through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartySelmemexDataSource());
  }

  @Override
  public ThirdPartyDataSource get() {
    return provideThirdPartySelmemexDataSource(module);
  }
}
