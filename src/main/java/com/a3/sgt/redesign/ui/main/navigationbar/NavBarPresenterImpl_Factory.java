/*
 * Builds NavBarPresenterImpl objects from four providers: a NavBarOptionMap, a DeeplinkUseCase, a
 * ChannelUseCase and a CompositeDisposable. create stores the providers in a new factory. get
 * resolves each one and passes the values to newInstance, which calls the constructor. Unlike the
 * other factories here, the disposable comes last, so the argument order must follow this
 * presenter's constructor.
 */
package com.a3.sgt.redesign.ui.main.navigationbar;

import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase;
import com.velrilix.atresplayercore.usecase.usecase.DeeplinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NavBarPresenterImpl_Factory implements Factory<NavBarPresenterImpl> {
  /**
   * The option map is resolved through a provider like the other dependencies. If this provider is
   * bound to NavBarOptionMap_Factory, each presenter gets its own newly built map.
   */
  private final Provider<NavBarOptionMap> optionMapProvider;

  private final Provider<DeeplinkUseCase> deeplinkUseCaseProvider;

  private final Provider<ChannelUseCase> channelUseCaseProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NavBarPresenterImpl_Factory(Provider<NavBarOptionMap> optionMapProvider,
      Provider<DeeplinkUseCase> deeplinkUseCaseProvider,
      Provider<ChannelUseCase> channelUseCaseProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.optionMapProvider = optionMapProvider;
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NavBarPresenterImpl get() {
    // The providers are resolved in constructor order: option map, deeplink use case, channel use
    // case, then disposable.
    return newInstance(optionMapProvider.get(), deeplinkUseCaseProvider.get(), channelUseCaseProvider.get(), disposableProvider.get());
  }

  public static NavBarPresenterImpl_Factory create(
      Provider<NavBarOptionMap> optionMapProvider,
      Provider<DeeplinkUseCase> deeplinkUseCaseProvider,
      Provider<ChannelUseCase> channelUseCaseProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NavBarPresenterImpl_Factory(optionMapProvider, deeplinkUseCaseProvider, channelUseCaseProvider, disposableProvider);
  }

  /**
   * Keep the disposable as the final parameter here, because that is its position in the
   * NavBarPresenterImpl constructor.
   */
  public static NavBarPresenterImpl newInstance(NavBarOptionMap optionMap,
      DeeplinkUseCase deeplinkUseCase, ChannelUseCase channelUseCase, CompositeDisposable disposable) {
    return new NavBarPresenterImpl(optionMap, deeplinkUseCase, channelUseCase, disposable);
  }
}
