/*
 * Dagger factory that builds HighlightsPresenter from eight providers. get() takes one value from
 * each provider, in constructor order, and builds a new presenter on every call. Whether
 * dependencies are shared across presenters therefore depends on what each provider returns.
 * newInstance builds the presenter directly from ready instances. Besides the providers the class
 * keeps no state, and the argument order in both methods must match the HighlightsPresenter
 * constructor.
 */
package com.a3.sgt.ui.row.highlights.base.item;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The scope and qualifier metadata annotations carry no values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HighlightsPresenter_Factory implements Factory<HighlightsPresenter> {
  // One provider per constructor argument of HighlightsPresenter, stored exactly as passed in.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider;

  private final Provider<ContentViewMapper> contentViewMapperProvider;

  private final Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  // Only stores the providers; no dependency is resolved until get() is called.
  public HighlightsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
    this.loadVideoDetailsUseCaseProvider = loadVideoDetailsUseCaseProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  // Resolves all eight providers on each call and hands them to newInstance.
  @Override
  public HighlightsPresenter get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), prepareMediaItemUseCaseProvider.get(), contentViewMapperProvider.get(), loadVideoDetailsUseCaseProvider.get(), checkOnlyWifiUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  // Calls the constructor with the same argument order that get() uses, so both entry points build
  // the same presenter.
  public static HighlightsPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      PrepareMediaItemUseCase prepareMediaItemUseCase, ContentViewMapper contentViewMapper,
      LoadVideoDetailsUseCase loadVideoDetailsUseCase, CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      WifiUtils wifiUtils) {
    return new HighlightsPresenter(dataManager, compositeDisposable, dataManagerError, prepareMediaItemUseCase, contentViewMapper, loadVideoDetailsUseCase, checkOnlyWifiUseCase, wifiUtils);
  }
}
