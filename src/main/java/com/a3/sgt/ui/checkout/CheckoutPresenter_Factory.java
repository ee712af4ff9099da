/*
 * Builds CheckoutPresenter objects for Dagger from six providers: data manager, disposable
 * container, error handler, location and checkout use cases, and a checkout mapper. create and the
 * constructor only store the providers. get reads one value from each, casts it and passes all six
 * to the static newInstance, which runs the presenter constructor. Nothing is cached here, so
 * every get call returns a new presenter.
 */
package com.a3.sgt.ui.checkout;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.CheckoutMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {

  /**
   * These providers are untyped and their values are checked only when get casts them. A wrong
   * binding therefore shows up as a ClassCastException at the first get, not when the factory is
   * built.
   */
  private Provider dataManagerProvider;
  private Provider compositeDisposableProvider;
  private Provider dataManagerErrorProvider;
  private Provider locationUseCaseProvider;
  private Provider checkoutUseCaseProvider;
  private Provider checkoutMapperProvider;

  public CheckoutPresenter_Factory(Provider dataManagerProvider,
      Provider compositeDisposableProvider,
      Provider dataManagerErrorProvider,
      Provider locationUseCaseProvider,
      Provider checkoutUseCaseProvider,
      Provider checkoutMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
  }

  /**
   * This only forwards to the constructor. No provider is read here, so none of their values are
   * created until get runs.
   */
  public static CheckoutPresenter_Factory create(Provider dataManagerProvider,
      Provider compositeDisposableProvider,
      Provider dataManagerErrorProvider,
      Provider locationUseCaseProvider,
      Provider checkoutUseCaseProvider,
      Provider checkoutMapperProvider) {
    return new CheckoutPresenter_Factory(dataManagerProvider,
        compositeDisposableProvider,
        dataManagerErrorProvider,
        locationUseCaseProvider,
        checkoutUseCaseProvider,
        checkoutMapperProvider);
  }

    @Override
  public CheckoutPresenter get() {
    // The six get calls run in argument order, so dataManagerProvider is always asked first and
    // checkoutMapperProvider last.
    return newInstance(
        (DataManager) dataManagerProvider.get(),
        (CompositeDisposable) compositeDisposableProvider.get(),
        (DataManagerError) dataManagerErrorProvider.get(),
        (LocationUseCase) locationUseCaseProvider.get(),
        (CheckoutUseCase) checkoutUseCaseProvider.get(),
        (CheckoutMapper) checkoutMapperProvider.get());
  }

  public static CheckoutPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError,
      LocationUseCase locationUseCase,
      CheckoutUseCase checkoutUseCase,
      CheckoutMapper checkoutMapper) {
    return new CheckoutPresenter(dataManager,
        compositeDisposable,
        dataManagerError,
        locationUseCase,
        checkoutUseCase,
        checkoutMapper);
  }
}
