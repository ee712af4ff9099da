/*
 * Supplies CmpManagerImpl instances from three dependencies: a GetCMPDisabledDevicesUseCase, a
 * LoginUseCase and the Didomi SDK object. Each sits behind a raw Provider; get() resolves all
 * three in that order, casts them to their types and passes them to newInstance, which creates a
 * new manager on every call.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.didomi;

import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmpManagerImpl_Factory implements Factory<CmpManagerImpl> {
  /**
   * The providers are untyped, so types are checked only through the casts in get().
   */
  private final Provider getCMPDisabledDevicesUseCaseProvider;

  private final Provider loginUseCaseProvider;

  private final Provider didomiProvider;

  public CmpManagerImpl_Factory(Provider getCMPDisabledDevicesUseCaseProvider, Provider loginUseCaseProvider,
      Provider didomiProvider) {
    this.getCMPDisabledDevicesUseCaseProvider = getCMPDisabledDevicesUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.didomiProvider = didomiProvider;
  }

  @Override
  public CmpManagerImpl get() {
    // A provider returning the wrong type fails here with ClassCastException, not at construction.
    return newInstance((GetCMPDisabledDevicesUseCase) getCMPDisabledDevicesUseCaseProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (Didomi) didomiProvider.get());
  }

  /**
   * Argument order matches the constructor's; swapping two providers still compiles but fails in
   * get().
   */
  public static CmpManagerImpl_Factory create(Provider getCMPDisabledDevicesUseCaseProvider,
      Provider loginUseCaseProvider, Provider didomiProvider) {
    return new CmpManagerImpl_Factory(getCMPDisabledDevicesUseCaseProvider, loginUseCaseProvider, didomiProvider);
  }

  public static CmpManagerImpl newInstance(GetCMPDisabledDevicesUseCase getCMPDisabledDevicesUseCase,
      LoginUseCase loginUseCase, Didomi didomi) {
    return new CmpManagerImpl(getCMPDisabledDevicesUseCase, loginUseCase, didomi);
  }
}
