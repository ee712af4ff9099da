/*
 * Dagger-generated injector that sets the one DeeplinkPresenter field the constructor does not
 * take, advertisingIdUseCase.
 */
package com.a3.sgt.ui.deeplink;

import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeeplinkPresenter_MembersInjector implements MembersInjector<DeeplinkPresenter> {
  private final Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;

  public DeeplinkPresenter_MembersInjector(
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
  }

  @Override
  public void injectMembers(DeeplinkPresenter instance) {
    injectAdvertisingIdUseCase(instance, advertisingIdUseCaseProvider.get());
  }

  /**
   * Static so DeeplinkPresenter_Factory can call it right after newInstance; it writes the
   * package-visible field directly.
   */
  public static void injectAdvertisingIdUseCase(DeeplinkPresenter instance,
      AdvertisingIdUseCase advertisingIdUseCase) {
    instance.advertisingIdUseCase = advertisingIdUseCase;
  }
}
