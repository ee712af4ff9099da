/*
 * Builds MoreContentViewModelImpl instances for Dagger from three providers, one per constructor
 * dependency. The constructor or create() only stores the providers. Each get() resolves the
 * disposable, the format detail use case and the preview mapper, in that order. It then passes
 * them to newInstance, which calls the view model constructor with the same order. newInstance can
 * also be called directly with values already in hand, bypassing the providers.
 */
package com.a3.sgt.ui.player.morecontent;

import com.a3.sgt.data.model.mapper.MoreContentPreviewMapper;
import com.velrilix.atresplayercore.usecase.usecase.FormatDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreContentViewModelImpl_Factory implements Factory<MoreContentViewModelImpl> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<FormatDetailUseCase> formatDetailUseCaseProvider;

  private final Provider<MoreContentPreviewMapper> mapperProvider;

  public MoreContentViewModelImpl_Factory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<FormatDetailUseCase> formatDetailUseCaseProvider,
      Provider<MoreContentPreviewMapper> mapperProvider) {
    this.disposableProvider = disposableProvider;
    this.formatDetailUseCaseProvider = formatDetailUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MoreContentViewModelImpl get() {
    // Every call resolves all three providers again. Whether two view models share a
    // CompositeDisposable depends on how that binding is scoped, not on this factory.
    return newInstance(disposableProvider.get(), formatDetailUseCaseProvider.get(), mapperProvider.get());
  }

  public static MoreContentViewModelImpl_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<FormatDetailUseCase> formatDetailUseCaseProvider,
      Provider<MoreContentPreviewMapper> mapperProvider) {
    return new MoreContentViewModelImpl_Factory(disposableProvider, formatDetailUseCaseProvider, mapperProvider);
  }

  /**
   * Parameter order mirrors the view model constructor exactly. Adding or reordering a constructor
   * argument means changing this method, get() and create() together.
   */
  public static MoreContentViewModelImpl newInstance(CompositeDisposable disposable,
      FormatDetailUseCase formatDetailUseCase, MoreContentPreviewMapper mapper) {
    return new MoreContentViewModelImpl(disposable, formatDetailUseCase, mapper);
  }
}
