/*
 * Produces SelectedOfferPresenter instances for Dagger from seven dependency providers, among them
 * checkout and purchase use cases, an offer data mapper and a metrics manager. The constructor
 * only keeps the providers, and get() resolves all seven in constructor order and passes them to
 * newInstance. So every call returns a newly built presenter, and no dependency is fetched before
 * the first call.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.SelectedOfferDataMapper;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty metadata annotations mark the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedOfferPresenter_Factory implements Factory<SelectedOfferPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private Provider<SelectedOfferDataMapper> selectedOfferDataMapperProvider;

  private Provider<SDKMetricsManager> sDKMetricsManagerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory resolves nothing from
   * the dependency graph.
   */
  public SelectedOfferPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<SelectedOfferDataMapper> selectedOfferDataMapperProvider,
      Provider<SDKMetricsManager> sDKMetricsManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.selectedOfferDataMapperProvider = selectedOfferDataMapperProvider;
    this.sDKMetricsManagerProvider = sDKMetricsManagerProvider;
  }

  @Override
  public SelectedOfferPresenter get() {
    // Arguments are evaluated left to right, so sDKMetricsManagerProvider is called last. If an
    // earlier provider throws, it is never called and nothing is built.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), checkoutUseCaseProvider.get(), purchasesUseCaseProvider.get(), selectedOfferDataMapperProvider.get(), sDKMetricsManagerProvider.get());
  }

  /**
   * Lets code holding the seven values build a presenter without providers; the parameter order
   * must match the presenter constructor's.
   */
  public static SelectedOfferPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      CheckoutUseCase checkoutUseCase, PurchasesUseCase purchasesUseCase,
      SelectedOfferDataMapper selectedOfferDataMapper, SDKMetricsManager sDKMetricsManager) {
    return new SelectedOfferPresenter(dataManager, compositeDisposable, dataManagerError, checkoutUseCase, purchasesUseCase, selectedOfferDataMapper, sDKMetricsManager);
  }
}
