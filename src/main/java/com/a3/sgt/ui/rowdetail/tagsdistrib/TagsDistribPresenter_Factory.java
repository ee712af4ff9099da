/*
 * Builds section presenters from eight providers, one for each constructor argument. get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor. newInstance
 * can also be called directly with values that are already built.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A {@link Factory} for generating
 * {@link TagsDistribPresenter}.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TagsDistribPresenter_Factory implements Factory<TagsDistribPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DataManagerError> errorProvider;

  private final Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider;

  private final Provider<PageMapper> pageMapperProvider;

  private final Provider<RowMapper> rowMapperProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  /**
   * The constructor only stores the providers. Nothing is requested from them until get runs.
   */
  public TagsDistribPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> errorProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<PageMapper> pageMapperProvider,
      Provider<RowMapper> rowMapperProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.rowMapperProvider = rowMapperProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  /**
   * Each call to get asks every provider again. Whether two presenters share a DataManager or
   * CompositeDisposable therefore depends on how those providers are scoped, not on this class.
   */
  @Override
  public TagsDistribPresenter get() {
    return newInstance(
        dataManagerProvider.get(),
        disposableProvider.get(),
        errorProvider.get(),
        prepareMediaItemUseCaseProvider.get(),
        pageMapperProvider.get(),
        rowMapperProvider.get(),
        checkOnlyWifiUseCaseProvider.get(),
        wifiUtilsProvider.get());
  }

  /**
   * The argument order follows the presenter's constructor, not MenuPresenter's. Here the page
   * mapper comes fifth and the media use case fourth, and the presenter swaps them when calling
   * its base class. Callers must follow this signature.
   */
  public static TagsDistribPresenter newInstance(
      DataManager dataManager,
      CompositeDisposable disposables,
      DataManagerError dataManagerError,
      PrepareMediaItemUseCase prepareMultimediaUseCase,
      PageMapper mapper,
      RowMapper rowMapper,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      WifiUtils wifiUtils) {
    return new TagsDistribPresenter(
        dataManager,
        disposables,
        dataManagerError,
        prepareMultimediaUseCase,
        mapper,
        rowMapper,
        checkOnlyWifiUseCase,
        wifiUtils);
  }
}
