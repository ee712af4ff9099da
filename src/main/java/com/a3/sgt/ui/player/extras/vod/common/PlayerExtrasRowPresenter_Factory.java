/*
 * Dagger factory that builds the row presenter from six providers: data manager, disposable
 * container, error handler and the episode, clips and content mappers. get() asks each provider
 * for a value and passes them, in constructor order, to newInstance, which calls the constructor
 * directly. create() wraps the providers in a new factory, so other code can build presenters
 * without knowing the constructor arguments.
 */
package com.a3.sgt.ui.player.extras.vod.common;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.ClipsMapper;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerExtrasRowPresenter_Factory
    implements Factory<PlayerExtrasRowPresenter> {
  /**
   * Each provider is read on every get(), never cached here.
   */
  private final Provider<DataManager> managerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DataManagerError> errorProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<ClipsMapper> clipsMapperProvider;

  private final Provider<ContentViewMapper> contentViewMapperProvider;

  public PlayerExtrasRowPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> errorProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.contentViewMapperProvider = contentViewMapperProvider;
  }

  @Override
  public PlayerExtrasRowPresenter get() {
    // Each call builds a new presenter from the providers' current values.
    return newInstance(
        managerProvider.get(),
        disposableProvider.get(),
        errorProvider.get(),
        episodeMapperProvider.get(),
        clipsMapperProvider.get(),
        contentViewMapperProvider.get());
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static Factory<PlayerExtrasRowPresenter> create(
      Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> errorProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<ContentViewMapper> contentViewMapperProvider) {
    return new PlayerExtrasRowPresenter_Factory(managerProvider, disposableProvider, errorProvider,
        episodeMapperProvider, clipsMapperProvider, contentViewMapperProvider);
  }

  /** Proxies {@link PlayerExtrasRowPresenter#PlayerExtrasRowPresenter(DataManager, CompositeDisposable, DataManagerError, EpisodeMapper, ClipsMapper, ContentViewMapper)}. */
  public static PlayerExtrasRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError,
      EpisodeMapper episodeMapper,
      ClipsMapper clipsMapper,
      ContentViewMapper contentViewMapper) {
    // The argument order must match the presenter constructor exactly, since several parameters
    // are different mapper types passed by position.
    return new PlayerExtrasRowPresenter(dataManager, compositeDisposable, dataManagerError, episodeMapper, clipsMapper, contentViewMapper);
  }
}
