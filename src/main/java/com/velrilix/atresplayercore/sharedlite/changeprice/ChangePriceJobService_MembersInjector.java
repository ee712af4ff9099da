/*
 * Dagger field injection for ChangePriceJobService: injectMembers pulls one ChangePriceUseCase and
 * one HardwareUseCase from the providers passed to the constructor and writes each into the
 * service through the two static helpers. The helpers assign the fields directly, so those fields
 * must be reachable from this package.
 */
package com.velrilix.atresplayercore.sharedlite.changeprice;

import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.HardwareUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePriceJobService_MembersInjector implements MembersInjector<ChangePriceJobService> {
  private Provider<ChangePriceUseCase> componentChangePriceUseCaseProvider;

  private Provider<HardwareUseCase> componentHardwareUseCaseProvider;

  public ChangePriceJobService_MembersInjector(Provider<ChangePriceUseCase> componentChangePriceUseCaseProvider,
      Provider<HardwareUseCase> componentHardwareUseCaseProvider) {
    this.componentChangePriceUseCaseProvider = componentChangePriceUseCaseProvider;
    this.componentHardwareUseCaseProvider = componentHardwareUseCaseProvider;
  }

  @Override
  public void injectMembers(ChangePriceJobService instance) {
    // Both providers are queried on every injectMembers call, so whether services share instances
    // depends on the providers' scope; the change-price field is set before the hardware one.
    injectChangePriceUseCase(instance, componentChangePriceUseCaseProvider.get());
    injectHardwareUseCase(instance, componentHardwareUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the dependency can set the field without a provider; the
   * value is assigned without a null check.
   */
  public static void injectChangePriceUseCase(ChangePriceJobService instance,
      ChangePriceUseCase changePriceUseCase) {
    instance.changePriceUseCase = changePriceUseCase;
  }

  public static void injectHardwareUseCase(ChangePriceJobService instance,
      HardwareUseCase hardwareUseCase) {
    instance.hardwareUseCase = hardwareUseCase;
  }
}
