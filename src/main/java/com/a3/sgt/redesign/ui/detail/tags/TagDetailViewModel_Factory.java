/*
 * Creates TagDetailViewModel instances for Dagger from six dependency providers. The constructor
 * or create only stores the providers. Each get call then resolves all of them and passes the
 * values to newInstance, which calls the view model constructor. Nothing is cached, so any sharing
 * of dependencies between view models depends on the scoping of the supplied providers.
 */
package com.a3.sgt.redesign.ui.detail.tags;

import com.a3.sgt.redesign.mapper.detail.face.TagDetailMapper;
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager;
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper;
import com.velrilix.atresplayercore.usecase.usecase.TagDetailUseCase;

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
public final class TagDetailViewModel_Factory implements Factory<TagDetailViewModel> {
  // Supplies the CompositeDisposable that becomes the view model's first argument; this provider
  // is asked again on every get call.
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<TagDetailUseCase> tagDetailUseCaseProvider;

  private final Provider<AdvGoogleMapper> advGoogleMapperProvider;

  private final Provider<TagDetailMapper> tagDetailMapperProvider;

  private final Provider<TabManager> tabManagerProvider;

  private final Provider<TempPageMetricMapper> tempPageMetricMapperProvider;

  // Only stores the providers and resolves nothing, so a provider that cannot produce its value
  // fails at get time, not during construction.
  public TagDetailViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<TagDetailUseCase> tagDetailUseCaseProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider,
      Provider<TagDetailMapper> tagDetailMapperProvider, Provider<TabManager> tabManagerProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
    this.disposableProvider = disposableProvider;
    this.tagDetailUseCaseProvider = tagDetailUseCaseProvider;
    this.advGoogleMapperProvider = advGoogleMapperProvider;
    this.tagDetailMapperProvider = tagDetailMapperProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.tempPageMetricMapperProvider = tempPageMetricMapperProvider;
  }

  @Override
  public TagDetailViewModel get() {
    // The order here is use case, ad mapper, then tag mapper, which differs from the face factory;
    // it must match newInstance's parameter order, and each call builds a new view model.
    return newInstance(disposableProvider.get(), tagDetailUseCaseProvider.get(), advGoogleMapperProvider.get(), tagDetailMapperProvider.get(), tabManagerProvider.get(), tempPageMetricMapperProvider.get());
  }

  // Static counterpart of the constructor, so wiring code can build the factory without calling
  // new; the parameter order matches the constructor.
  public static TagDetailViewModel_Factory create(Provider<CompositeDisposable> disposableProvider,
      Provider<TagDetailUseCase> tagDetailUseCaseProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider,
      Provider<TagDetailMapper> tagDetailMapperProvider, Provider<TabManager> tabManagerProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
    return new TagDetailViewModel_Factory(disposableProvider, tagDetailUseCaseProvider, advGoogleMapperProvider, tagDetailMapperProvider, tabManagerProvider, tempPageMetricMapperProvider);
  }

  // Builds the view model directly from resolved values, so a caller that holds the dependencies
  // can skip the providers; get delegates here.
  public static TagDetailViewModel newInstance(CompositeDisposable disposable,
      TagDetailUseCase tagDetailUseCase, AdvGoogleMapper advGoogleMapper,
      TagDetailMapper tagDetailMapper, TabManager tabManager,
      TempPageMetricMapper tempPageMetricMapper) {
    return new TagDetailViewModel(disposable, tagDetailUseCase, advGoogleMapper, tagDetailMapper, tabManager, tempPageMetricMapper);
  }
}
