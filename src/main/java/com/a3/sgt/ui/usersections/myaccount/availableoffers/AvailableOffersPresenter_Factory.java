/*
 * Creates AvailableOffersPresenter objects for Dagger from eight dependency providers covering
 * data access, error handling, offer and checkout use cases, and three mappers. The providers are
 * stored at construction or through create, and only get() resolves them, calling each provider
 * once per call and forwarding the values to newInstance, which runs the presenter constructor.
 * Each get() therefore produces a new presenter, while whether the dependencies themselves are
 * shared across presenters depends on what the providers return.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.AvailableOfferVOMapper;
import com.a3.sgt.data.model.mapper.CheckoutMapper;
import com.a3.sgt.data.model.mapper.CheckoutPageVOMapper;
import com.velrilix.atresplayercore.usecase.usecase.AvailableOfferUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded, so this factory keeps no instance of its own between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailableOffersPresenter_Factory implements Factory<AvailableOffersPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<AvailableOfferUseCase> availableOfferUseCaseProvider;

  private Provider<AvailableOfferVOMapper> availableOfferVOMapperProvider;

  private Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private Provider<CheckoutMapper> checkoutMapperProvider;

  private Provider<CheckoutPageVOMapper> checkoutPageVOMapperProvider;

  /**
   * Parameter order here, in create, in get() and in newInstance must stay aligned with the
   * presenter constructor's.
   */
  public AvailableOffersPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<AvailableOfferUseCase> availableOfferUseCaseProvider,
      Provider<AvailableOfferVOMapper> availableOfferVOMapperProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<CheckoutPageVOMapper> checkoutPageVOMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.availableOfferUseCaseProvider = availableOfferUseCaseProvider;
    this.availableOfferVOMapperProvider = availableOfferVOMapperProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.checkoutPageVOMapperProvider = checkoutPageVOMapperProvider;
  }

  /**
   * Only wraps the constructor; the providers are neither called nor checked for null here, so a
   * null provider surfaces as an exception on the first get().
   */
  public static AvailableOffersPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<AvailableOfferUseCase> availableOfferUseCaseProvider,
      Provider<AvailableOfferVOMapper> availableOfferVOMapperProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<CheckoutPageVOMapper> checkoutPageVOMapperProvider) {
    return new AvailableOffersPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, availableOfferUseCaseProvider, availableOfferVOMapperProvider, checkoutUseCaseProvider, checkoutMapperProvider, checkoutPageVOMapperProvider);
  }

  @Override
  public AvailableOffersPresenter get() {
    // For example, one get() makes eight provider calls, from dataManagerProvider through
    // checkoutPageVOMapperProvider in argument order. An exception from any of them stops the
    // sequence and no presenter is returned.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), availableOfferUseCaseProvider.get(), availableOfferVOMapperProvider.get(), checkoutUseCaseProvider.get(), checkoutMapperProvider.get(), checkoutPageVOMapperProvider.get());
  }

  /**
   * Builds the presenter directly from already resolved values, so it can be used without any
   * providers; it adds nothing beyond the constructor call.
   */
  public static AvailableOffersPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      AvailableOfferUseCase availableOfferUseCase, AvailableOfferVOMapper availableOfferVOMapper,
      CheckoutUseCase checkoutUseCase, CheckoutMapper checkoutMapper,
      CheckoutPageVOMapper checkoutPageVOMapper) {
    return new AvailableOffersPresenter(dataManager, compositeDisposable, dataManagerError, availableOfferUseCase, availableOfferVOMapper, checkoutUseCase, checkoutMapper, checkoutPageVOMapper);
  }
}
