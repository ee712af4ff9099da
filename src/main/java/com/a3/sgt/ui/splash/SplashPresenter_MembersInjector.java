/*
 * Injects the field that SplashPresenter takes outside its constructor, the advertising-id use
 * case. injectMembers pulls a value from the stored provider and hands it to the static helper.
 * SplashPresenter_Factory.get() calls the same helper directly after building the presenter.
 */
package com.a3.sgt.ui.splash;

import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;

  public SplashPresenter_MembersInjector(Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
  }

  /**
   * Only wraps the constructor, so the provider is not called until injectMembers runs.
   */
  public static MembersInjector<SplashPresenter> create(Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    return new SplashPresenter_MembersInjector(advertisingIdUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // The provider is asked again on every call, so injecting the same presenter twice can replace
    // the field with a different use-case object.
    injectAdvertisingIdUseCase(instance, advertisingIdUseCaseProvider.get());
  }

    /**
     * Writes the field directly rather than through a setter, so
     * SplashPresenter.advertisingIdUseCase must stay visible to this package. Both the factory and
     * injectMembers go through this one method.
     */
    public static void injectAdvertisingIdUseCase(SplashPresenter instance,
                                                  AdvertisingIdUseCase advertisingIdUseCase) {
        instance.advertisingIdUseCase = advertisingIdUseCase;
    }
}
