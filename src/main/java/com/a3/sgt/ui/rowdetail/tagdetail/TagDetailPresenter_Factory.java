/*
 * Supplies TagDetailPresenter instances for Dagger by constructor injection. The constructor
 * stores nine providers without reading any of them. Each get() call reads every provider once, in
 * the order of the fields, and passes the results to newInstance(), which calls the
 * TagDetailPresenter constructor. Unlike U7DPresenter_Factory, this class has no static create()
 * method, and no member injection follows construction.
 */
package com.a3.sgt.ui.rowdetail.tagdetail;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.InfoMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagDetailPresenter_Factory implements Factory<TagDetailPresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<PrepareMediaItemUseCase> prepareMediaProvider;

  private Provider<InfoMapper> infoMapperProvider;

  private Provider<PageMapper> pageMapperProvider;

  private Provider<ItemDetailMapper> itemDetailMapperProvider;

  private Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  // Only keeps the providers, so no dependency is created until get() is called.
  public TagDetailPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaProvider,
      Provider<InfoMapper> infoMapperProvider, Provider<PageMapper> pageMapperProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.prepareMediaProvider = prepareMediaProvider;
    this.infoMapperProvider = infoMapperProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.itemDetailMapperProvider = itemDetailMapperProvider;
    this.wifiOnlyUseCaseProvider = wifiOnlyUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  @Override
  public TagDetailPresenter get() {
    // Provider reads happen in argument order, left to right. If one of them throws, the later
    // providers are not read and no presenter is returned.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), prepareMediaProvider.get(), infoMapperProvider.get(), pageMapperProvider.get(), itemDetailMapperProvider.get(), wifiOnlyUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  public static TagDetailPresenter newInstance(DataManager manager,
      CompositeDisposable disposable, DataManagerError error,
      PrepareMediaItemUseCase prepareMediaItemUseCase, InfoMapper infoMapper,
      PageMapper pageMapper, ItemDetailMapper itemDetailMapper,
      CheckOnlyWifiUseCase wifiOnlyUseCase, WifiUtils wifiUtils) {
    // All nine arguments are passed by position. Any reordering of TagDetailPresenter's
    // constructor parameters must be mirrored here, in the newInstance signature and in the call
    // inside get().
    return new TagDetailPresenter(manager, disposable, error, prepareMediaItemUseCase, infoMapper, pageMapper, itemDetailMapper, wifiOnlyUseCase, wifiUtils);
  }
}
