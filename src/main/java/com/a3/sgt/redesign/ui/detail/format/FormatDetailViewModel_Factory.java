/*
 * Builds FormatDetailViewModel instances for Dagger from nine providers, one per constructor
 * argument, each of a different type. The providers are stored once, through the constructor or
 * create. Every get() calls each provider in turn and passes the nine results to newInstance,
 * which invokes the view model constructor. Nothing is cached in the factory, so each get()
 * returns a fresh view model.
 */
package com.a3.sgt.redesign.ui.detail.format;

import com.a3.sgt.redesign.mapper.detail.ContinueWatchingMapper;
import com.a3.sgt.redesign.mapper.detail.SpinnerSeasonMapper;
import com.a3.sgt.redesign.mapper.detail.format.FormatDetailHeaderMapper;
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager;
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.FormatDetailUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope and no qualifier are recorded for this binding, so each parameter is matched by its
 * type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormatDetailViewModel_Factory implements Factory<FormatDetailViewModel> {
  /**
   * Holds the CompositeDisposable source. Every get() asks it again, so whether separate view
   * models share one CompositeDisposable depends on that binding.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FormatDetailUseCase> formatDetailUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<FormatDetailHeaderMapper> formatHeaderMapperProvider;

  private final Provider<ContinueWatchingMapper> continueWatchingMapperProvider;

  private final Provider<SpinnerSeasonMapper> spinnerSeasonMapperProvider;

  private final Provider<AdvGoogleMapper> advGoogleMapperProvider;

  private final Provider<TempPageMetricMapper> tempPageMetricMapperProvider;

  private final Provider<TabManager> tabManagerProvider;

  public FormatDetailViewModel_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<FormatDetailUseCase> formatDetailUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<FormatDetailHeaderMapper> formatHeaderMapperProvider,
      Provider<ContinueWatchingMapper> continueWatchingMapperProvider,
      Provider<SpinnerSeasonMapper> spinnerSeasonMapperProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider,
      Provider<TabManager> tabManagerProvider) {
    // Stored without null checks; a missing provider fails only later, as a NullPointerException
    // inside get().
    this.disposablesProvider = disposablesProvider;
    this.formatDetailUseCaseProvider = formatDetailUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.formatHeaderMapperProvider = formatHeaderMapperProvider;
    this.continueWatchingMapperProvider = continueWatchingMapperProvider;
    this.spinnerSeasonMapperProvider = spinnerSeasonMapperProvider;
    this.advGoogleMapperProvider = advGoogleMapperProvider;
    this.tempPageMetricMapperProvider = tempPageMetricMapperProvider;
    this.tabManagerProvider = tabManagerProvider;
  }

  @Override
  public FormatDetailViewModel get() {
    // Arguments are resolved left to right. An exception from any provider propagates out of get()
    // and no view model is built, although the providers earlier in the list have already been
    // called.
    return newInstance(disposablesProvider.get(), formatDetailUseCaseProvider.get(), accountUseCaseProvider.get(), formatHeaderMapperProvider.get(), continueWatchingMapperProvider.get(), spinnerSeasonMapperProvider.get(), advGoogleMapperProvider.get(), tempPageMetricMapperProvider.get(), tabManagerProvider.get());
  }

  public static FormatDetailViewModel_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<FormatDetailUseCase> formatDetailUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<FormatDetailHeaderMapper> formatHeaderMapperProvider,
      Provider<ContinueWatchingMapper> continueWatchingMapperProvider,
      Provider<SpinnerSeasonMapper> spinnerSeasonMapperProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider,
      Provider<TabManager> tabManagerProvider) {
    // Static entry point that does the same as the constructor; its argument order has to match
    // newInstance and the view model constructor, position by position.
    return new FormatDetailViewModel_Factory(disposablesProvider, formatDetailUseCaseProvider, accountUseCaseProvider, formatHeaderMapperProvider, continueWatchingMapperProvider, spinnerSeasonMapperProvider, advGoogleMapperProvider, tempPageMetricMapperProvider, tabManagerProvider);
  }

  public static FormatDetailViewModel newInstance(CompositeDisposable disposables, FormatDetailUseCase formatDetailUseCase, AccountUseCase accountUseCase, FormatDetailHeaderMapper formatHeaderMapper, ContinueWatchingMapper continueWatchingMapper, SpinnerSeasonMapper spinnerSeasonMapper, AdvGoogleMapper advGoogleMapper, TempPageMetricMapper tempPageMetricMapper, TabManager tabManager) {
    // Takes dependencies that are already built, so a caller holding them can create the view
    // model without going through providers.
    return new FormatDetailViewModel(disposables, formatDetailUseCase, accountUseCase, formatHeaderMapper, continueWatchingMapper, spinnerSeasonMapper, advGoogleMapper, tempPageMetricMapper, tabManager);
  }
}
