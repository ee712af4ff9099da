/*
 * Creates FaceDetailViewModel instances for Dagger from six dependency providers. The constructor
 * or create only stores the providers. Each get call then asks every provider for a value and
 * passes the six values to newInstance, which calls the view model constructor in a fixed
 * parameter order. Nothing is cached here, so whether two view models share a dependency depends
 * only on how the supplied providers are scoped.
 */
package com.a3.sgt.redesign.ui.detail.face;

import com.a3.sgt.redesign.mapper.detail.face.FaceDetailMapper;
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager;
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper;
import com.velrilix.atresplayercore.usecase.usecase.FaceDetailUseCase;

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
public final class FaceDetailViewModel_Factory implements Factory<FaceDetailViewModel> {
  // Supplies the CompositeDisposable that becomes the view model's first constructor argument;
  // this provider is asked again on every get call.
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<FaceDetailUseCase> faceDetailUseCaseProvider;

  private final Provider<FaceDetailMapper> faceDetailMapperProvider;

  private final Provider<AdvGoogleMapper> advGoogleMapperProvider;

  private final Provider<TabManager> tabManagerProvider;

  private final Provider<TempPageMetricMapper> tempPageMetricMapperProvider;

  // Only stores the providers and resolves nothing, so a provider that cannot produce its value
  // fails at get time, not here.
  public FaceDetailViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<FaceDetailUseCase> faceDetailUseCaseProvider,
      Provider<FaceDetailMapper> faceDetailMapperProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider, Provider<TabManager> tabManagerProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
    this.disposableProvider = disposableProvider;
    this.faceDetailUseCaseProvider = faceDetailUseCaseProvider;
    this.faceDetailMapperProvider = faceDetailMapperProvider;
    this.advGoogleMapperProvider = advGoogleMapperProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.tempPageMetricMapperProvider = tempPageMetricMapperProvider;
  }

  @Override
  public FaceDetailViewModel get() {
    // Resolves the six providers left to right on each call, so two get calls build two separate
    // view models, each holding whatever the providers return at that moment.
    return newInstance(disposableProvider.get(), faceDetailUseCaseProvider.get(), faceDetailMapperProvider.get(), advGoogleMapperProvider.get(), tabManagerProvider.get(), tempPageMetricMapperProvider.get());
  }

  // Static counterpart of the constructor, so wiring code can build the factory without calling
  // new.
  public static FaceDetailViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<FaceDetailUseCase> faceDetailUseCaseProvider,
      Provider<FaceDetailMapper> faceDetailMapperProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider, Provider<TabManager> tabManagerProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
    return new FaceDetailViewModel_Factory(disposableProvider, faceDetailUseCaseProvider, faceDetailMapperProvider, advGoogleMapperProvider, tabManagerProvider, tempPageMetricMapperProvider);
  }

  // Builds the view model from values that are already resolved, so callers that hold the
  // dependencies can skip the providers; get delegates here.
  public static FaceDetailViewModel newInstance(CompositeDisposable disposable,
      FaceDetailUseCase faceDetailUseCase, FaceDetailMapper faceDetailMapper,
      AdvGoogleMapper advGoogleMapper, TabManager tabManager,
      TempPageMetricMapper tempPageMetricMapper) {
    return new FaceDetailViewModel(disposable, faceDetailUseCase, faceDetailMapper, advGoogleMapper, tabManager, tempPageMetricMapper);
  }
}
