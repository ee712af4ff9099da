/*
 * Dagger factory that builds a DeeplinkServicePresenter from eight providers, one per constructor
 * argument. get() asks each provider for a value on every call and passes the values to
 * newInstance, so each call creates a new presenter. newInstance performs the same construction
 * without providers.
 */
package com.a3.sgt.ui.deeplink.service;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.GetExcludedDeeplinksUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.DeeplinkMapper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DeeplinkServicePresenter_Factory implements Factory<DeeplinkServicePresenter> {
  // Providers are raw types, so get() casts each value; a provider of the wrong type fails with
  // ClassCastException when get() runs, not at construction.
  private Provider dataManagerProvider;

  private Provider disposableProvider;

  private Provider dataManagerErrorProvider;

  private Provider mapperProvider;

  private Provider prepareMediaItemUseCaseProvider;

  private Provider getExcludedDeeplinksUseCaseProvider;

  private Provider categoryUseCaseProvider;

  private Provider accountUseCaseProvider;

  // Stores the providers only, and nothing is resolved until get() is called.
  public DeeplinkServicePresenter_Factory(Provider dataManagerProvider, Provider disposableProvider,
      Provider dataManagerErrorProvider, Provider mapperProvider,
      Provider prepareMediaItemUseCaseProvider, Provider getExcludedDeeplinksUseCaseProvider,
      Provider categoryUseCaseProvider, Provider accountUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.mapperProvider = mapperProvider;
    this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
    this.getExcludedDeeplinksUseCaseProvider = getExcludedDeeplinksUseCaseProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public DeeplinkServicePresenter get() {
    // Argument order must match newInstance and the presenter constructor exactly, since all
    // values are passed by position.
    return newInstance((DataManager) dataManagerProvider.get(), (CompositeDisposable) disposableProvider.get(), (DataManagerError) dataManagerErrorProvider.get(), (DeeplinkMapper) mapperProvider.get(), (PrepareMediaItemUseCase) prepareMediaItemUseCaseProvider.get(), (GetExcludedDeeplinksUseCase) getExcludedDeeplinksUseCaseProvider.get(), (CategoryUseCase) categoryUseCaseProvider.get(), (AccountUseCase) accountUseCaseProvider.get());
  }

  // Static, so a presenter can also be built from values already in hand without wrapping them in
  // providers.
  public static DeeplinkServicePresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError dataManagerError, DeeplinkMapper mapper,
      PrepareMediaItemUseCase prepareMediaItemUseCase,
      GetExcludedDeeplinksUseCase getExcludedDeeplinksUseCase, CategoryUseCase categoryUseCase,
      AccountUseCase accountUseCase) {
    return new DeeplinkServicePresenter(dataManager, disposable, dataManagerError, mapper, prepareMediaItemUseCase, getExcludedDeeplinksUseCase, categoryUseCase, accountUseCase);
  }
}
