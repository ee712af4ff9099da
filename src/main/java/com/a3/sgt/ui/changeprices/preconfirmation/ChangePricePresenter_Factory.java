/*
 * Builds ChangePricePresenter objects for Dagger from five providers kept since construction. Each
 * get call asks every provider for a value, casts it to the constructor's parameter type and
 * passes the five values to newInstance, which calls the presenter constructor. Because
 * newInstance is static, callers that already hold the dependencies can build a presenter without
 * any provider.
 */
package com.a3.sgt.ui.changeprices.preconfirmation;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePricePresenter_Factory implements Factory<ChangePricePresenter> {

  /**
   * These providers are raw, so a value of the wrong type is caught only by the casts in get, as a
   * ClassCastException.
   */
  private Provider dataManagerProvider;
  private Provider compositeDisposableProvider;
  private Provider dataManagerErrorProvider;
  private Provider purchasesUseCaseProvider;
  private Provider changePriceUseCaseProvider;

  public ChangePricePresenter_Factory(Provider dataManagerProvider,
      Provider compositeDisposableProvider, Provider dataManagerErrorProvider,
      Provider purchasesUseCaseProvider, Provider changePriceUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.changePriceUseCaseProvider = changePriceUseCaseProvider;
  }

    @Override
  public ChangePricePresenter get() {
    // Arguments are evaluated left to right, so the providers are read in field order. Each call
    // makes a new presenter, even when a provider hands back a shared value.
    return newInstance((DataManager) dataManagerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get(), (DataManagerError) dataManagerErrorProvider.get(), (PurchasesUseCase) purchasesUseCaseProvider.get(), (ChangePriceUseCase) changePriceUseCaseProvider.get());
  }

    public static ChangePricePresenter newInstance(DataManager dataManager,
                                                   CompositeDisposable compositeDisposable,
                                                   DataManagerError dataManagerError,
                                                   PurchasesUseCase purchasesUseCase,
                                                   ChangePriceUseCase changePriceUseCase) {
    return new ChangePricePresenter(dataManager, compositeDisposable, dataManagerError, purchasesUseCase, changePriceUseCase);
  }
}
