/*
 * Builds NextContentViewModelImpl instances for Dagger from seven providers, one per constructor
 * dependency. The constructor or create() stores the providers and resolves none of them. Each
 * get() resolves all seven in a fixed order: disposable, player use case, connection use case,
 * item detail mapper, recommended video mapper, visibility error parser, temp item detail mapper.
 * It hands them to newInstance, which passes them to the view model constructor in that same
 * order. newInstance can also be used on its own with values already in hand.
 */
package com.a3.sgt.ui.player.nextcontent;

import com.a3.sgt.data.model.mapper.ItemDetailViewModelMapper;
import com.a3.sgt.data.model.mapper.VideoRecommendedMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper;
import com.a3.sgt.utils.VisibilityApiErrorParser;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NextContentViewModelImpl_Factory implements Factory<NextContentViewModelImpl> {
  /**
   * The fields hold providers, not values. No dependency is built when the factory is constructed,
   * only when get() runs.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  private final Provider<ConnectionUseCase> connectionUseCaseProvider;

  private final Provider<ItemDetailViewModelMapper> itemDetailMapperProvider;

  private final Provider<VideoRecommendedMapper> videoRecommendedMapperProvider;

  private final Provider<VisibilityApiErrorParser> visibilityApiErrorParserProvider;

  private final Provider<TempItemDetailViewModelMapper> tempItemDetailMapperProvider;

  /**
   * Stores the providers exactly as given. There are no null checks, so a null provider only fails
   * later, at the first get().
   */
  public NextContentViewModelImpl_Factory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<ConnectionUseCase> connectionUseCaseProvider,
      Provider<ItemDetailViewModelMapper> itemDetailMapperProvider,
      Provider<VideoRecommendedMapper> videoRecommendedMapperProvider,
      Provider<VisibilityApiErrorParser> visibilityApiErrorParserProvider,
      Provider<TempItemDetailViewModelMapper> tempItemDetailMapperProvider) {
    this.disposableProvider = disposableProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.itemDetailMapperProvider = itemDetailMapperProvider;
    this.videoRecommendedMapperProvider = videoRecommendedMapperProvider;
    this.visibilityApiErrorParserProvider = visibilityApiErrorParserProvider;
    this.tempItemDetailMapperProvider = tempItemDetailMapperProvider;
  }

  @Override
  public NextContentViewModelImpl get() {
    // Every call resolves all seven providers again, so each view model gets whatever its bindings
    // yield at that moment. Whether instances such as the CompositeDisposable are shared depends
    // on each binding's scope, not on this factory.
    return newInstance(disposableProvider.get(), playerUseCaseProvider.get(), connectionUseCaseProvider.get(), itemDetailMapperProvider.get(), videoRecommendedMapperProvider.get(), visibilityApiErrorParserProvider.get(), tempItemDetailMapperProvider.get());
  }

  /**
   * Static wiring entry point. It is equivalent to calling the public constructor with the same
   * seven providers.
   */
  public static NextContentViewModelImpl_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<ConnectionUseCase> connectionUseCaseProvider,
      Provider<ItemDetailViewModelMapper> itemDetailMapperProvider,
      Provider<VideoRecommendedMapper> videoRecommendedMapperProvider,
      Provider<VisibilityApiErrorParser> visibilityApiErrorParserProvider,
      Provider<TempItemDetailViewModelMapper> tempItemDetailMapperProvider) {
    return new NextContentViewModelImpl_Factory(disposableProvider, playerUseCaseProvider, connectionUseCaseProvider, itemDetailMapperProvider, videoRecommendedMapperProvider, visibilityApiErrorParserProvider, tempItemDetailMapperProvider);
  }

  /**
   * Parameter order mirrors the NextContentViewModelImpl constructor exactly. Adding, removing or
   * reordering a constructor argument requires matching changes here, in get(), in create() and in
   * the fields.
   */
  public static NextContentViewModelImpl newInstance(CompositeDisposable disposable,
      PlayerUseCase playerUseCase, ConnectionUseCase connectionUseCase,
      ItemDetailViewModelMapper itemDetailMapper, VideoRecommendedMapper videoRecommendedMapper,
      VisibilityApiErrorParser visibilityApiErrorParser,
      TempItemDetailViewModelMapper tempItemDetailMapper) {
    return new NextContentViewModelImpl(disposable, playerUseCase, connectionUseCase, itemDetailMapper, videoRecommendedMapper, visibilityApiErrorParser, tempItemDetailMapper);
  }
}
