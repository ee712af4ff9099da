/*
 * Builds ProgrammingTabPresenter instances from nine providers, one for each constructor argument.
 * The constructor only stores the providers; nothing is requested until get runs. Each get call
 * asks every provider for a value and constructs a new presenter, so whether dependencies are
 * shared depends on how the providers are scoped. The static newInstance does the construction on
 * its own and lets a caller pass ready-made dependencies.
 */
package com.a3.sgt.ui.programming.tabs;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.model.mapper.ProgrammingTabMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgrammingTabPresenter_Factory implements Factory<ProgrammingTabPresenter> {
  /**
   * One provider per presenter dependency, in the order the presenter constructor takes them.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<LiveMapper> liveMapperProvider;

  private final Provider<ProgrammingTabMapper> programmingTabMapperProvider;

  private final Provider<ContentViewMapper> contentViewMapperProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  public ProgrammingTabPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<LiveMapper> liveMapperProvider,
      Provider<ProgrammingTabMapper> programmingTabMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.liveMapperProvider = liveMapperProvider;
    this.programmingTabMapperProvider = programmingTabMapperProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  @Override
  public ProgrammingTabPresenter get() {
    // The providers are read in the order of the presenter's constructor arguments, starting with
    // the data manager and ending with the wifi utilities.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), liveMapperProvider.get(), programmingTabMapperProvider.get(), contentViewMapperProvider.get(), checkOnlyWifiUseCaseProvider.get(), prepareMediaItemUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  /**
   * The argument order must match the presenter constructor. That constructor hands the data
   * manager, disposables, error handler, media-item use case, wifi use case and wifi utilities to
   * its superclass, and keeps the three mappers itself.
   */
  public static ProgrammingTabPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      LiveMapper liveMapper, ProgrammingTabMapper programmingTabMapper,
      ContentViewMapper contentViewMapper, CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      PrepareMediaItemUseCase prepareMediaItemUseCase, WifiUtils wifiUtils) {
    return new ProgrammingTabPresenter(dataManager, compositeDisposable, dataManagerError, liveMapper, programmingTabMapper, contentViewMapper, checkOnlyWifiUseCase, prepareMediaItemUseCase, wifiUtils);
  }
}
