/*
 * Builds TrackChooseCastPresenter objects for the Dagger graph from six providers: data manager,
 * disposable container, error handler, context, subtitle-language use case and language mapper.
 * get() asks each provider once per call and passes the results, in that order, to newInstance,
 * which calls the constructor. Unlike the ChromecastManager factory, no field is injected
 * afterwards, because every dependency goes through the constructor. create() only stores the
 * providers, and newInstance lets callers that already hold the six objects build a presenter
 * without any provider. Whether two presenters share a CompositeDisposable or other dependency
 * depends on the scoping of the providers passed in.
 */
package com.a3.sgt.ui.chromecast.media;

import android.content.Context;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackChooseCastPresenter_Factory implements Factory<TrackChooseCastPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageSubtitlesUseCase> languageSubtitlesUseCaseProvider;

  private final Provider<CoofficialLanguageMapper> coofficialLanguageMapperProvider;

  public TrackChooseCastPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider, Provider<Context> contextProvider,
      Provider<LanguageSubtitlesUseCase> languageSubtitlesUseCaseProvider,
      Provider<CoofficialLanguageMapper> coofficialLanguageMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.contextProvider = contextProvider;
    this.languageSubtitlesUseCaseProvider = languageSubtitlesUseCaseProvider;
    this.coofficialLanguageMapperProvider = coofficialLanguageMapperProvider;
  }

  @Override
  public TrackChooseCastPresenter get() {
    // Each call produces a new presenter, and any provider that is not scoped gives fresh
    // dependencies too.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), contextProvider.get(), languageSubtitlesUseCaseProvider.get(), coofficialLanguageMapperProvider.get());
  }

  public static TrackChooseCastPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider, Provider<Context> contextProvider,
      Provider<LanguageSubtitlesUseCase> languageSubtitlesUseCaseProvider,
      Provider<CoofficialLanguageMapper> coofficialLanguageMapperProvider) {
    // Static entry point used in place of the constructor; it adds nothing beyond storing the
    // providers.
    return new TrackChooseCastPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, contextProvider, languageSubtitlesUseCaseProvider, coofficialLanguageMapperProvider);
  }

  public static TrackChooseCastPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError, Context context,
      LanguageSubtitlesUseCase languageSubtitlesUseCase,
      CoofficialLanguageMapper coofficialLanguageMapper) {
    // Argument order must match the constructor's parameter order.
    return new TrackChooseCastPresenter(dataManager, compositeDisposable, dataManagerError, context, languageSubtitlesUseCase, coofficialLanguageMapper);
  }
}
