/*
 * Builds AppPropertiesManagerImpl instances for Dagger. The three providers are stored at
 * construction. Each get() call creates a bare instance through the no-argument constructor, then
 * fills its disposable, Bitmovin properties use case and SSAI disable use case fields through the
 * members injector's static setters. Every get() asks each provider for a value again, so whether
 * instances or dependencies are shared depends on the providers passed in.
 */
package com.a3.sgt.utils.properties;

import com.velrilix.atresplayercore.usecase.usecase.bitmovin.BitmovinPropertiesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ssai.SSAIDisablePropertiesUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPropertiesManagerImpl_Factory implements Factory<AppPropertiesManagerImpl> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<BitmovinPropertiesUseCase> bitmovinPropertiesUseCaseProvider;

  private final Provider<SSAIDisablePropertiesUseCase> ssaiDisablePropertiesUseCaseProvider;

  public AppPropertiesManagerImpl_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<BitmovinPropertiesUseCase> bitmovinPropertiesUseCaseProvider,
      Provider<SSAIDisablePropertiesUseCase> ssaiDisablePropertiesUseCaseProvider) {
    this.disposableProvider = disposableProvider;
    this.bitmovinPropertiesUseCaseProvider = bitmovinPropertiesUseCaseProvider;
    this.ssaiDisablePropertiesUseCaseProvider = ssaiDisablePropertiesUseCaseProvider;
  }

  @Override
  public AppPropertiesManagerImpl get() {
    // The instance is built first and its fields are set afterwards, so AppPropertiesManagerImpl's
    // constructor runs before any of the three dependencies is set and must not read them.
    AppPropertiesManagerImpl instance = newInstance();
    AppPropertiesManagerImpl_MembersInjector.injectDisposable(instance, disposableProvider.get());
    AppPropertiesManagerImpl_MembersInjector.injectBitmovinPropertiesUseCase(instance, bitmovinPropertiesUseCaseProvider.get());
    AppPropertiesManagerImpl_MembersInjector.injectSsaiDisablePropertiesUseCase(instance, ssaiDisablePropertiesUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static AppPropertiesManagerImpl_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<BitmovinPropertiesUseCase> bitmovinPropertiesUseCaseProvider,
      Provider<SSAIDisablePropertiesUseCase> ssaiDisablePropertiesUseCaseProvider) {
    return new AppPropertiesManagerImpl_Factory(disposableProvider, bitmovinPropertiesUseCaseProvider, ssaiDisablePropertiesUseCaseProvider);
  }

  /**
   * Returns an instance with no dependency set; a caller using this directly must inject the
   * fields itself before use.
   */
  public static AppPropertiesManagerImpl newInstance() {
    return new AppPropertiesManagerImpl();
  }
}
