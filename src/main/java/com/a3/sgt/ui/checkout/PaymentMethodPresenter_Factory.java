/*
 * Builds PaymentMethodPresenter objects for Dagger from four stored providers. get reads one value
 * from each provider in parameter order, casts it to the type newInstance expects and passes it
 * on. newInstance then calls the presenter constructor, so each get returns a new presenter.
 * newInstance is static and can also be called directly with dependencies already in hand.
 */
package com.a3.sgt.ui.checkout;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {

  private Provider dataManagerProvider;
  private Provider compositeDisposableProvider;
  private Provider dataManagerErrorProvider;
  private Provider checkoutUseCaseProvider;

  public PaymentMethodPresenter_Factory(Provider dataManagerProvider,
      Provider compositeDisposableProvider, Provider dataManagerErrorProvider,
      Provider checkoutUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
  }

  /**
   * Forwards to the constructor without reading any provider, so building the factory creates no
   * dependency values.
   */
  public static PaymentMethodPresenter_Factory create(Provider dataManagerProvider,
      Provider compositeDisposableProvider, Provider dataManagerErrorProvider,
      Provider checkoutUseCaseProvider) {
    return new PaymentMethodPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, checkoutUseCaseProvider);
  }

    @Override
  public PaymentMethodPresenter get() {
    // If a provider returns a value of another type, its cast throws a ClassCastException and the
    // providers listed after it are not read.
    return newInstance((DataManager) dataManagerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get(), (DataManagerError) dataManagerErrorProvider.get(), (CheckoutUseCase) checkoutUseCaseProvider.get());
  }

  public static PaymentMethodPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      CheckoutUseCase checkoutUseCase) {
    return new PaymentMethodPresenter(dataManager, compositeDisposable, dataManagerError, checkoutUseCase);
  }
}
