/*
 * Builds BasicNavigationSupportViewModel objects from three providers: a ChannelsV2UseCase, a
 * CompositeDisposable and a LoginUseCase. The constructor and create store them unchanged. get
 * reads each provider once per call, and newInstance passes the three values to the view model
 * constructor. The same order (channels use case, disposable, login use case) is kept in the
 * fields, the create parameters, get's reads and the constructor arguments.
 */
package com.a3.sgt.redesign.ui.support.navigation;

import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase;
import com.velrilix.atresplayercore.usecase.usecase.LoginUseCase;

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
public final class BasicNavigationSupportViewModel_Factory implements Factory<BasicNavigationSupportViewModel> {
  private final Provider<ChannelsV2UseCase> channelsV2UseCaseProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public BasicNavigationSupportViewModel_Factory(
      Provider<ChannelsV2UseCase> channelsV2UseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.channelsV2UseCaseProvider = channelsV2UseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  // Nothing is cached here: every call reads all three providers and constructs a separate view
  // model.
  @Override
  public BasicNavigationSupportViewModel get() {
    return newInstance(channelsV2UseCaseProvider.get(), compositeDisposableProvider.get(), loginUseCaseProvider.get());
  }

  public static BasicNavigationSupportViewModel_Factory create(
      Provider<ChannelsV2UseCase> channelsV2UseCaseProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new BasicNavigationSupportViewModel_Factory(channelsV2UseCaseProvider, compositeDisposableProvider, loginUseCaseProvider);
  }

  // For callers that already hold the three dependencies; no provider is touched.
  public static BasicNavigationSupportViewModel newInstance(
      ChannelsV2UseCase channelsV2UseCase, CompositeDisposable compositeDisposable,
      LoginUseCase loginUseCase) {
    return new BasicNavigationSupportViewModel(channelsV2UseCase, compositeDisposable, loginUseCase);
  }
}
