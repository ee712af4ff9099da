/*
 * Builds ProgrammingGridTabPresenter instances. The constructor stores thirteen providers, and
 * get() reads one value from each and passes them to the static create, which calls the presenter
 * constructor. The order in create and get() mirrors that constructor, with the wifi use case and
 * wifi utils before the media item use case, even though the presenter forwards them to its
 * superclass in a different order. create can also be used directly with ready-made dependencies,
 * without any provider.
 */
package com.a3.sgt.ui.programming.tabs;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.EPGGrouperVOMapper;
import com.a3.sgt.data.model.mapper.GrouperLiveViewMapper;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.model.mapper.ProgrammingTabMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgrammingGridTabPresenter_Factory implements Factory<ProgrammingGridTabPresenter> {
  /**
   * Providers stay unresolved until get() runs; the factory itself keeps no presenter between
   * calls.
   */
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<LiveMapper> liveMapperProvider;

  private Provider<ProgrammingTabMapper> programmingTabMapperProvider;

  private Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  private Provider<PrepareMediaItemUseCase> mediaItemUseCaseProvider;

  private Provider<ContentViewMapper> contentViewMapperProvider;

  private Provider<ChannelUseCase> channelUseCaseProvider;

  private Provider<EPGUseCase> epgUseCaseProvider;

  private Provider<EPGGrouperVOMapper> epgGrouperMapperProvider;

  private Provider<GrouperLiveViewMapper> grouperLiveViewMapperProvider;

  /**
   * Parameter order follows the field order below, which in turn matches the argument order of
   * create and of the presenter constructor.
   */
  public ProgrammingGridTabPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<LiveMapper> liveMapperProvider,
      Provider<ProgrammingTabMapper> programmingTabMapperProvider,
      Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider, Provider<WifiUtils> wifiUtilsProvider,
      Provider<PrepareMediaItemUseCase> mediaItemUseCaseProvider,
      Provider<ContentViewMapper> contentViewMapperProvider,
      Provider<ChannelUseCase> channelUseCaseProvider, Provider<EPGUseCase> epgUseCaseProvider,
      Provider<EPGGrouperVOMapper> epgGrouperMapperProvider,
      Provider<GrouperLiveViewMapper> grouperLiveViewMapperProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.liveMapperProvider = liveMapperProvider;
    this.programmingTabMapperProvider = programmingTabMapperProvider;
    this.wifiOnlyUseCaseProvider = wifiOnlyUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.mediaItemUseCaseProvider = mediaItemUseCaseProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.epgUseCaseProvider = epgUseCaseProvider;
    this.epgGrouperMapperProvider = epgGrouperMapperProvider;
    this.grouperLiveViewMapperProvider = grouperLiveViewMapperProvider;
  }

  /**
   * Arguments are passed by position, so adding or moving a presenter dependency means changing
   * this list, the fields and get() together.
   */
  public static ProgrammingGridTabPresenter create(DataManager manager,
      CompositeDisposable disposable, DataManagerError error, LiveMapper liveViewMapper,
      ProgrammingTabMapper tabMapper, CheckOnlyWifiUseCase wifiUseCase, WifiUtils wifiUtils,
      PrepareMediaItemUseCase mediaItemUseCase, ContentViewMapper viewMapper,
      ChannelUseCase channelUseCase, EPGUseCase epgUseCase, EPGGrouperVOMapper epgGrouperVOMapper,
      GrouperLiveViewMapper grouperLiveViewMapper) {
    return new ProgrammingGridTabPresenter(manager, disposable, error, liveViewMapper, tabMapper, wifiUseCase, wifiUtils, mediaItemUseCase, viewMapper, channelUseCase, epgUseCase, epgGrouperVOMapper, grouperLiveViewMapper);
  }

  @Override
  public ProgrammingGridTabPresenter get() {
    // Every call asks all thirteen providers once and builds a new presenter. Two presenters share
    // a dependency only if its provider returns the same instance both times.
    return create(managerProvider.get(), disposableProvider.get(), errorProvider.get(), liveMapperProvider.get(), programmingTabMapperProvider.get(), wifiOnlyUseCaseProvider.get(), wifiUtilsProvider.get(), mediaItemUseCaseProvider.get(), contentViewMapperProvider.get(), channelUseCaseProvider.get(), epgUseCaseProvider.get(), epgGrouperMapperProvider.get(), grouperLiveViewMapperProvider.get());
  }
}
