/*
 * Supplies a ChangePriceManager that ApplicationModule.provideChangePriceManager builds from a
 * ChangePriceUseCase. The use case is pulled from changePriceUseCaseProvider only when get() runs.
 * Its construction is therefore deferred until a ChangePriceManager is actually requested.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesChangePriceManagerFactory implements Factory<ChangePriceManager> {
  private final ApplicationModule module;

  /**
   * Held as a Provider rather than as a use case instance, so the dependency is resolved lazily,
   * once per get() call.
   */
  private final Provider<ChangePriceUseCase> changePriceUseCaseProvider;

  public ApplicationModule_ProvidesChangePriceManagerFactory(ApplicationModule module,
      Provider<ChangePriceUseCase> changePriceUseCaseProvider) {
    this.module = module;
    this.changePriceUseCaseProvider = changePriceUseCaseProvider;
  }

  public static ApplicationModule_ProvidesChangePriceManagerFactory create(ApplicationModule module,
      Provider<ChangePriceUseCase> changePriceUseCaseProvider) {
    return new ApplicationModule_ProvidesChangePriceManagerFactory(module, changePriceUseCaseProvider);
  }

  public static ChangePriceManager provideChangePriceManager(ApplicationModule instance,
      ChangePriceUseCase changePriceUseCase) {
    // Fails with NullPointerException if the module returns null for the given use case.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePriceManager(changePriceUseCase));
  }

  @Override
  public ChangePriceManager get() {
    return provideChangePriceManager(module, changePriceUseCaseProvider.get());
  }
}
