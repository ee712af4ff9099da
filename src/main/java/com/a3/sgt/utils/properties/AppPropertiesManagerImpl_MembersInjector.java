/*
 * Sets the three injected fields of an existing AppPropertiesManagerImpl. injectMembers pulls one
 * value from each provider and hands it to the matching static setter, in the order disposable,
 * Bitmovin properties use case, SSAI disable use case. The factory's get() calls the same static
 * setters, so both paths write the fields the same way. The setters assign the fields directly,
 * which requires those fields to be reachable from this package.
 */
package com.a3.sgt.utils.properties;

import com.velrilix.atresplayercore.usecase.usecase.bitmovin.BitmovinPropertiesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ssai.SSAIDisablePropertiesUseCase;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
public final class AppPropertiesManagerImpl_MembersInjector implements MembersInjector<AppPropertiesManagerImpl> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<BitmovinPropertiesUseCase> bitmovinPropertiesUseCaseProvider;

  private final Provider<SSAIDisablePropertiesUseCase> ssaiDisablePropertiesUseCaseProvider;

  public AppPropertiesManagerImpl_MembersInjector(Provider<CompositeDisposable> disposableProvider,
      Provider<BitmovinPropertiesUseCase> bitmovinPropertiesUseCaseProvider,
      Provider<SSAIDisablePropertiesUseCase> ssaiDisablePropertiesUseCaseProvider) {
    this.disposableProvider = disposableProvider;
    this.bitmovinPropertiesUseCaseProvider = bitmovinPropertiesUseCaseProvider;
    this.ssaiDisablePropertiesUseCaseProvider = ssaiDisablePropertiesUseCaseProvider;
  }

  public static MembersInjector<AppPropertiesManagerImpl> create(Provider<CompositeDisposable> disposableProvider,
      Provider<BitmovinPropertiesUseCase> bitmovinPropertiesUseCaseProvider,
      Provider<SSAIDisablePropertiesUseCase> ssaiDisablePropertiesUseCaseProvider) {
    return new AppPropertiesManagerImpl_MembersInjector(disposableProvider, bitmovinPropertiesUseCaseProvider, ssaiDisablePropertiesUseCaseProvider);
  }

  /**
   * Each call fetches values from the providers again and overwrites whatever the fields held, so
   * injecting the same instance twice replaces the earlier dependencies.
   */
  @Override
  public void injectMembers(AppPropertiesManagerImpl instance) {
    injectDisposable(instance, disposableProvider.get());
    injectBitmovinPropertiesUseCase(instance, bitmovinPropertiesUseCaseProvider.get());
    injectSsaiDisablePropertiesUseCase(instance, ssaiDisablePropertiesUseCaseProvider.get());
  }

  /**
   * Assigns without any check, so a null passed here is stored as it is.
   */
  public static void injectDisposable(AppPropertiesManagerImpl instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  /**
   * Like the other setters, a direct field write that callers can use without a provider.
   */
  public static void injectBitmovinPropertiesUseCase(AppPropertiesManagerImpl instance, BitmovinPropertiesUseCase bitmovinPropertiesUseCase) {
    instance.bitmovinPropertiesUseCase = bitmovinPropertiesUseCase;
  }

  public static void injectSsaiDisablePropertiesUseCase(AppPropertiesManagerImpl instance, SSAIDisablePropertiesUseCase ssaiDisablePropertiesUseCase) {
    instance.ssaiDisablePropertiesUseCase = ssaiDisablePropertiesUseCase;
  }
}
