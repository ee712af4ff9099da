/*
 * Supplies RowAdvManager instances to Dagger from MapperModule.provideRowAdvManager. The module
 * receives three inputs: a Boolean flag, an AccountUseCase and a Didomi instance. Each comes from
 * its own provider held by the factory. On every get the three providers are read in that order,
 * and the values go through the static method, which calls the module and rejects a null manager.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowAdvManager;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideRowAdvManagerFactory implements Factory<RowAdvManager>
  {
  private final MapperModule module;

  // Flag provider; its Boolean is unboxed to boolean when passed to provideRowAdvManager, so a
  // null value throws NullPointerException before the module runs.
  private final Provider<Boolean> enabledProvider;

  // Source of the AccountUseCase handed to the module; resolved anew on each get.
  private final Provider<AccountUseCase> accountUseCaseProvider;

  // Source of the Didomi instance forwarded to the module; read on every get.
  private final Provider<Didomi> didomiProvider;

  public MapperModule_ProvideRowAdvManagerFactory(MapperModule module,
      Provider<Boolean> enabledProvider, Provider<AccountUseCase> accountUseCaseProvider,
      Provider<Didomi> didomiProvider) {
    this.module = module;
    this.enabledProvider = enabledProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.didomiProvider = didomiProvider;
  }

  @Override
  public RowAdvManager get() {
    // Java evaluates the arguments left to right, so the flag, the account use case and then
    // Didomi are fetched in that order. A failure in an earlier provider stops the later ones.
    return provideRowAdvManager(module, enabledProvider.get(), accountUseCaseProvider.get(), didomiProvider.get());
  }

  public static MapperModule_ProvideRowAdvManagerFactory create(MapperModule module,
      Provider<Boolean> enabledProvider, Provider<AccountUseCase> accountUseCaseProvider,
      Provider<Didomi> didomiProvider) {
    // The argument order must match the constructor's parameter order because several parameters
    // are of different Provider types but are matched only by position.
    return new MapperModule_ProvideRowAdvManagerFactory(module, enabledProvider, accountUseCaseProvider, didomiProvider);
  }

  // Accepts already resolved values, so the unboxing of the flag happens at the caller; a null
  // result from the module raises NullPointerException.
  public static RowAdvManager provideRowAdvManager(MapperModule instance, boolean enabled,
      AccountUseCase accountUseCase, Didomi didomi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRowAdvManager(enabled, accountUseCase, didomi));
  }
}
