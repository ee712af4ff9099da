/*
 * Builds HomePresenter instances from eleven providers, one for each constructor argument. The
 * constructor only stores the providers; get asks every provider for a value on each call and
 * passes the values to newInstance, which calls the HomePresenter constructor with the same
 * arguments in the same order. Each get call constructs a new presenter, so whether two presenters
 * share a dependency depends only on what the providers return.
 */
package com.a3.sgt.ui.home;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * HomePresenter reads channels, configuration and premium status through a dataManager field it
   * inherits.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider;

  private final Provider<ChannelMapper> channelMapperProvider;

  private final Provider<PageMapper> pageMapperProvider;

  private final Provider<RowMapper> rowMapperProvider;

  private final Provider<ConnectionUseCase> connectionUseCaseProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public HomePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<ChannelMapper> channelMapperProvider, Provider<PageMapper> pageMapperProvider,
      Provider<RowMapper> rowMapperProvider, Provider<ConnectionUseCase> connectionUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider, Provider<AccountUseCase> accountUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.rowMapperProvider = rowMapperProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    // Providers are read in constructor order; if one of them throws, no presenter is created.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), prepareMediaItemUseCaseProvider.get(), channelMapperProvider.get(), pageMapperProvider.get(), rowMapperProvider.get(), connectionUseCaseProvider.get(), checkOnlyWifiUseCaseProvider.get(), wifiUtilsProvider.get(), accountUseCaseProvider.get());
  }

  /**
   * Static so a caller that already holds the dependencies can build a presenter without
   * providers. The argument order follows the HomePresenter constructor, where the media item use
   * case comes before the mappers, not the order MenuPresenter receives them in.
   */
  public static HomePresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      PrepareMediaItemUseCase mediaItemUseCase, ChannelMapper channelMapper, PageMapper pageMapper,
      RowMapper rowMapper, ConnectionUseCase connectionUseCase,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase, WifiUtils wifiUtils,
      AccountUseCase accountUseCase) {
    // The new presenter starts with rowCount 0 and no channel request, taken from its field
    // initialisers.
    return new HomePresenter(dataManager, compositeDisposable, dataManagerError, mediaItemUseCase, channelMapper, pageMapper, rowMapper, connectionUseCase, checkOnlyWifiUseCase, wifiUtils, accountUseCase);
  }
}
