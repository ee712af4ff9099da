/*
 * Builds PageMarketingPresenter instances for Dagger. The constructor is private, so create() is
 * the only way to obtain the factory. The factory keeps one Provider per presenter dependency, and
 * get() resolves each one and hands the five values to newInstance, which calls the presenter
 * constructor. No presenter is cached, so each get() yields a new one.
 */
package com.a3.sgt.ui.marketing;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.PageMarketingMapper;
import com.velrilix.atresplayercore.usecase.usecase.PageMarketingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PageMarketingPresenter_Factory implements Factory<PageMarketingPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<PageMarketingUseCase> pageMarketingUseCaseProvider;

  private Provider<PageMarketingMapper> pageMarketingMapperProvider;

  /**
   * Private, so factories come only from create(). It just stores the providers without asking
   * them for values.
   */
  private PageMarketingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PageMarketingUseCase> pageMarketingUseCaseProvider,
      Provider<PageMarketingMapper> pageMarketingMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.pageMarketingUseCaseProvider = pageMarketingUseCaseProvider;
    this.pageMarketingMapperProvider = pageMarketingMapperProvider;
  }

  @Override
  public PageMarketingPresenter get() {
    // Resolves all five dependencies on every call, in the constructor's parameter order. Whether
    // a presenter shares its DataManager or CompositeDisposable with others depends only on those
    // providers' scopes.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), pageMarketingUseCaseProvider.get(), pageMarketingMapperProvider.get());
  }

  public static PageMarketingPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PageMarketingUseCase> pageMarketingUseCaseProvider,
      Provider<PageMarketingMapper> pageMarketingMapperProvider) {
    return new PageMarketingPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, pageMarketingUseCaseProvider, pageMarketingMapperProvider);
  }

  /**
   * Builds a presenter from ready values the same way get() does, for callers that hold no
   * providers.
   */
  public static PageMarketingPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      PageMarketingUseCase pageMarketingUseCase, PageMarketingMapper pageMarketingMapper) {
    return new PageMarketingPresenter(dataManager, compositeDisposable, dataManagerError, pageMarketingUseCase, pageMarketingMapper);
  }
}
