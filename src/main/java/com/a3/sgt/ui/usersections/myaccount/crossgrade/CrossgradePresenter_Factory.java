/*
 * Creates CrossgradePresenter objects for Dagger from eleven dependency providers: data access,
 * error handling, purchase, offer and checkout use cases, four mappers and a metrics manager.
 * Providers are captured by the constructor or by create and left untouched until get(), which
 * calls each of them once and forwards the eleven values to newInstance for the presenter
 * constructor. Each get() builds a new presenter, so any sharing of dependencies between
 * presenters comes from the providers rather than from this factory.
 */
package com.a3.sgt.ui.usersections.myaccount.crossgrade;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.AvailableOfferVOMapper;
import com.a3.sgt.data.model.mapper.CheckoutMapper;
import com.a3.sgt.data.model.mapper.CheckoutPageVOMapper;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.velrilix.atresplayercore.usecase.usecase.AvailableOfferUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope or qualifier is recorded for this binding, so the factory holds no cached presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrossgradePresenter_Factory implements Factory<CrossgradePresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private Provider<PurchasesMapper> purchasesMapperProvider;

  /**
   * The mapper provider comes before the offer use case provider here, the reverse of
   * AvailableOffersPresenter_Factory. Every parameter list in this class keeps that same order.
   */
  private Provider<AvailableOfferVOMapper> availableOfferVOMapperProvider;

  private Provider<AvailableOfferUseCase> availableOfferUseCaseProvider;

  private Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private Provider<CheckoutMapper> checkoutMapperProvider;

  private Provider<CheckoutPageVOMapper> checkoutPageVOMapperProvider;

  private Provider<SDKMetricsManager> sDKMetricsManagerProvider;

  /**
   * Only assigns fields; the providers are not queried or null-checked, so a null provider fails
   * only when get() reaches it.
   */
  public CrossgradePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<AvailableOfferVOMapper> availableOfferVOMapperProvider,
      Provider<AvailableOfferUseCase> availableOfferUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<CheckoutPageVOMapper> checkoutPageVOMapperProvider,
      Provider<SDKMetricsManager> sDKMetricsManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.availableOfferVOMapperProvider = availableOfferVOMapperProvider;
    this.availableOfferUseCaseProvider = availableOfferUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.checkoutPageVOMapperProvider = checkoutPageVOMapperProvider;
    this.sDKMetricsManagerProvider = sDKMetricsManagerProvider;
  }

  @Override
  public CrossgradePresenter get() {
    // As a worked case, one get() makes eleven provider calls in argument order, from
    // dataManagerProvider to sDKMetricsManagerProvider. If, say, the fourth one throws, the
    // remaining seven are never called and no presenter is returned.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), purchasesUseCaseProvider.get(), purchasesMapperProvider.get(), availableOfferVOMapperProvider.get(), availableOfferUseCaseProvider.get(), checkoutUseCaseProvider.get(), checkoutMapperProvider.get(), checkoutPageVOMapperProvider.get(), sDKMetricsManagerProvider.get());
  }

  /**
   * Static path for callers that already hold all eleven values; it performs no checks and just
   * calls the presenter constructor.
   */
  public static CrossgradePresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      PurchasesUseCase purchasesUseCase, PurchasesMapper purchasesMapper,
      AvailableOfferVOMapper availableOfferVOMapper,
      AvailableOfferUseCase availableOfferUseCase, CheckoutUseCase checkoutUseCase,
      CheckoutMapper checkoutMapper, CheckoutPageVOMapper checkoutPageVOMapper,
      SDKMetricsManager sdkMetricsManager) {
    return new CrossgradePresenter(dataManager, compositeDisposable, dataManagerError, purchasesUseCase, purchasesMapper, availableOfferVOMapper, availableOfferUseCase, checkoutUseCase, checkoutMapper, checkoutPageVOMapper, sdkMetricsManager);
  }
}
