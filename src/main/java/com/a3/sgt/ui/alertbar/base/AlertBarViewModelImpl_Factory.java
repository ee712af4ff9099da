/*
 * Supplies AlertBarViewModelImpl objects. The factory keeps providers for a CompositeDisposable, a
 * user-alert use case, a user data mapper and a purchases use case. Each get() combines one value
 * from each provider into a new view model through newInstance, and the static create method
 * builds the factory itself from providers.
 */
package com.a3.sgt.ui.alertbar.base;

import com.a3.sgt.data.model.mapper.UserDataMapper;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertBarViewModelImpl_Factory implements Factory<AlertBarViewModelImpl> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<UserAlertUseCase> userAlertUseCaseProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  public AlertBarViewModelImpl_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider,
      Provider<UserDataMapper> userDataMapperProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    this.disposableProvider = disposableProvider;
    this.userAlertUseCaseProvider = userAlertUseCaseProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
  }

  @Override
  public AlertBarViewModelImpl get() {
    // Takes one value per provider per call. If the disposable provider is unscoped, each view
    // model gets its own CompositeDisposable, so disposing one leaves the others alone.
    return newInstance(disposableProvider.get(), userAlertUseCaseProvider.get(), userDataMapperProvider.get(), purchasesUseCaseProvider.get());
  }

  /**
   * Only wraps the four providers. No provider is called until get() runs, so dependencies are
   * built once per view model and only on request.
   */
  public static AlertBarViewModelImpl_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider,
      Provider<UserDataMapper> userDataMapperProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    return new AlertBarViewModelImpl_Factory(disposableProvider, userAlertUseCaseProvider, userDataMapperProvider, purchasesUseCaseProvider);
  }

  /**
   * Argument order mirrors the AlertBarViewModelImpl constructor: disposable, alert use case,
   * mapper, then purchases use case.
   */
  public static AlertBarViewModelImpl newInstance(CompositeDisposable disposable,
      UserAlertUseCase userAlertUseCase, UserDataMapper userDataMapper,
      PurchasesUseCase purchasesUseCase) {
    return new AlertBarViewModelImpl(disposable, userAlertUseCase, userDataMapper, purchasesUseCase);
  }
}
