/*
 * Builds ChannelPresenterImpl objects from four providers: a ProfileUseCase, a ProfileVOMapper, a
 * DataManager and a CompositeDisposable. The constructor and create only keep the providers, and
 * nothing is fetched until get. get asks each provider for one value and passes all four to
 * newInstance. Callers that already hold the four objects can call newInstance directly and skip
 * the providers.
 */
package com.a3.sgt.redesign.ui.channel;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.model.mapper.ProfileVOMapper;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChannelPresenterImpl_Factory implements Factory<ChannelPresenterImpl> {
  private final Provider<ProfileUseCase> useCaseProvider;

  private final Provider<ProfileVOMapper> mapperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * get calls this provider once per presenter, so whether presenters share a CompositeDisposable
   * depends only on what this provider returns.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public ChannelPresenterImpl_Factory(Provider<ProfileUseCase> useCaseProvider,
      Provider<ProfileVOMapper> mapperProvider, Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChannelPresenterImpl get() {
    // Providers are read in constructor-parameter order, one value each per call.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), dataManagerProvider.get(), disposableProvider.get());
  }

  /**
   * Same as calling the public constructor with the same four providers.
   */
  public static ChannelPresenterImpl_Factory create(Provider<ProfileUseCase> useCaseProvider,
      Provider<ProfileVOMapper> mapperProvider, Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ChannelPresenterImpl_Factory(useCaseProvider, mapperProvider, dataManagerProvider, disposableProvider);
  }

  /**
   * Argument order must match ChannelPresenterImpl's constructor: use case, mapper, data manager,
   * disposable.
   */
  public static ChannelPresenterImpl newInstance(ProfileUseCase useCase, ProfileVOMapper mapper,
      DataManager dataManager, CompositeDisposable disposable) {
    return new ChannelPresenterImpl(useCase, mapper, dataManager, disposable);
  }
}
