/*
 * Produces DowngradeAlertBarViewModelImpl objects from four providers: a CompositeDisposable, a
 * purchases use case, a purchases mapper and a user-alert use case. create() wraps the providers
 * in a factory, get() pulls one value from each, and newInstance passes them straight to the
 * constructor.
 */
package com.a3.sgt.ui.alertbar.downgrade;

import com.a3.sgt.data.model.mapper.PurchasesMapper;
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
public final class DowngradeAlertBarViewModelImpl_Factory implements Factory<DowngradeAlertBarViewModelImpl> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private final Provider<PurchasesMapper> purchasesMapperProvider;

  private final Provider<UserAlertUseCase> userAlertUseCaseProvider;

  public DowngradeAlertBarViewModelImpl_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider) {
    this.disposableProvider = disposableProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.userAlertUseCaseProvider = userAlertUseCaseProvider;
  }

  @Override
  public DowngradeAlertBarViewModelImpl get() {
    // Reads every provider again on each call. Two view models share a dependency only if its
    // provider returns the same object both times.
    return newInstance(disposableProvider.get(), purchasesUseCaseProvider.get(), purchasesMapperProvider.get(), userAlertUseCaseProvider.get());
  }

  /**
   * Stores the providers without reading them. The order here is purchases, then mapper, then
   * alert use case, which differs from AlertBarViewModelImpl_Factory, so arguments must not be
   * copied across between the two.
   */
  public static DowngradeAlertBarViewModelImpl_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider) {
    return new DowngradeAlertBarViewModelImpl_Factory(disposableProvider, purchasesUseCaseProvider, purchasesMapperProvider, userAlertUseCaseProvider);
  }

  /**
   * Builds a view model without providers. Argument order must match the
   * DowngradeAlertBarViewModelImpl constructor exactly.
   */
  public static DowngradeAlertBarViewModelImpl newInstance(CompositeDisposable disposable,
      PurchasesUseCase purchasesUseCase, PurchasesMapper purchasesMapper,
      UserAlertUseCase userAlertUseCase) {
    return new DowngradeAlertBarViewModelImpl(disposable, purchasesUseCase, purchasesMapper, userAlertUseCase);
  }
}
