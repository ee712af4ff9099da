/*
 * Supplies a CoofficialLanguageMapper from ApplicationModule.provideCoofficialLanguageMapper,
 * which takes no arguments. The factory stores just the module and forwards to it on every get().
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesCoofficialLanguageMapperFactory implements Factory<CoofficialLanguageMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCoofficialLanguageMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesCoofficialLanguageMapperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesCoofficialLanguageMapperFactory(module);
  }

  public static CoofficialLanguageMapper provideCoofficialLanguageMapper(ApplicationModule instance) {
    // checkNotNullFromProvides passes a non-null mapper straight through and throws
    // NullPointerException on null, so injected mappers are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoofficialLanguageMapper());
  }

  @Override
  public CoofficialLanguageMapper get() {
    // No caching: two get() calls make two module calls.
    return provideCoofficialLanguageMapper(module);
  }
}
