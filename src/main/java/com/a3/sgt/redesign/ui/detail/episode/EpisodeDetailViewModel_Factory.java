/*
 * Builds EpisodeDetailViewModel instances for Dagger from twelve providers, one per constructor
 * argument. The constructor or the static create stores the providers; each get() then asks every
 * provider for a value and hands the results to newInstance, which calls the view model
 * constructor. The factory keeps no built instance, so every get() yields a new view model, and
 * whether its dependencies are shared depends on how each one is bound. Two parameters have the
 * same type, PurchasesUseCase, so their position rather than their type decides which constructor
 * slot each fills.
 */
package com.a3.sgt.redesign.ui.detail.episode;

import com.a3.sgt.redesign.mapper.detail.CWEpisodeMapper;
import com.a3.sgt.redesign.mapper.detail.episode.EpisodeDetailHeaderMapper;
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager;
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper;
import com.a3.sgt.utils.VisibilityApiErrorParser;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.VideoPreviewUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.disposables.CompositeDisposable;

/**
 * ScopeMetadata and QualifierMetadata carry no values here, so the view model binding has no scope
 * and none of the constructor arguments is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodeDetailViewModel_Factory implements Factory<EpisodeDetailViewModel> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  /**
   * The first of the two PurchasesUseCase providers; it feeds the third constructor argument,
   * while purchasesUseCaseProvider feeds the last one.
   */
  private final Provider<PurchasesUseCase> purchasesPackagesProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<VideoPreviewUseCase> videoPreviewUseCaseProvider;

  private final Provider<EpisodeDetailHeaderMapper> episodeDetailHeaderMapperProvider;

  private final Provider<AdvGoogleMapper> advGoogleMapperProvider;

  private final Provider<TempPageMetricMapper> tempPageMetricMapperProvider;

  private final Provider<CWEpisodeMapper> cwEpisodeMapperProvider;

  private final Provider<VisibilityApiErrorParser> parserErrorProvider;

  private final Provider<TabManager> tabManagerProvider;

  /**
   * Feeds the twelfth and final constructor argument. It is asked separately from
   * purchasesPackagesProvider, so the two arguments are the same object only if the
   * PurchasesUseCase binding returns a shared instance.
   */
  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  public EpisodeDetailViewModel_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<PurchasesUseCase> purchasesPackagesProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<VideoPreviewUseCase> videoPreviewUseCaseProvider,
      Provider<EpisodeDetailHeaderMapper> episodeDetailHeaderMapperProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider,
      Provider<CWEpisodeMapper> cwEpisodeMapperProvider,
      Provider<VisibilityApiErrorParser> parserErrorProvider,
      Provider<TabManager> tabManagerProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    // Providers are stored as given with no null check; a null provider only shows up as a
    // NullPointerException when get() dereferences it.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.purchasesPackagesProvider = purchasesPackagesProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.videoPreviewUseCaseProvider = videoPreviewUseCaseProvider;
    this.episodeDetailHeaderMapperProvider = episodeDetailHeaderMapperProvider;
    this.advGoogleMapperProvider = advGoogleMapperProvider;
    this.tempPageMetricMapperProvider = tempPageMetricMapperProvider;
    this.cwEpisodeMapperProvider = cwEpisodeMapperProvider;
    this.parserErrorProvider = parserErrorProvider;
    this.tabManagerProvider = tabManagerProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
  }

  @Override
  public EpisodeDetailViewModel get() {
    // Java evaluates these get() calls left to right, so if one provider throws, the providers
    // before it have already produced their objects and no view model is returned.
    return newInstance(compositeDisposableProvider.get(), playerUseCaseProvider.get(), purchasesPackagesProvider.get(), accountUseCaseProvider.get(), videoPreviewUseCaseProvider.get(), episodeDetailHeaderMapperProvider.get(), advGoogleMapperProvider.get(), tempPageMetricMapperProvider.get(), cwEpisodeMapperProvider.get(), parserErrorProvider.get(), tabManagerProvider.get(), purchasesUseCaseProvider.get());
  }

  public static EpisodeDetailViewModel_Factory create(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<PurchasesUseCase> purchasesPackagesProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<VideoPreviewUseCase> videoPreviewUseCaseProvider,
      Provider<EpisodeDetailHeaderMapper> episodeDetailHeaderMapperProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider,
      Provider<CWEpisodeMapper> cwEpisodeMapperProvider,
      Provider<VisibilityApiErrorParser> parserErrorProvider,
      Provider<TabManager> tabManagerProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    // Does the same as the constructor. The argument list must keep the constructor's parameter
    // order, which matters most for the two PurchasesUseCase providers, since swapping them would
    // still compile.
    return new EpisodeDetailViewModel_Factory(compositeDisposableProvider, playerUseCaseProvider, purchasesPackagesProvider, accountUseCaseProvider, videoPreviewUseCaseProvider, episodeDetailHeaderMapperProvider, advGoogleMapperProvider, tempPageMetricMapperProvider, cwEpisodeMapperProvider, parserErrorProvider, tabManagerProvider, purchasesUseCaseProvider);
  }

  public static EpisodeDetailViewModel newInstance(CompositeDisposable compositeDisposable, PlayerUseCase playerUseCase, PurchasesUseCase purchasesPackages, AccountUseCase accountUseCase, VideoPreviewUseCase videoPreviewUseCase, EpisodeDetailHeaderMapper episodeDetailHeaderMapper, AdvGoogleMapper advGoogleMapper, TempPageMetricMapper tempPageMetricMapper, CWEpisodeMapper cwEpisodeMapper, VisibilityApiErrorParser parserError, TabManager tabManager, PurchasesUseCase purchasesUseCase) {
    // Builds the view model directly from ready values, so callers that already hold every
    // dependency can create one without providers; get() also goes through here, so both paths
    // construct it the same way.
    return new EpisodeDetailViewModel(compositeDisposable, playerUseCase, purchasesPackages, accountUseCase, videoPreviewUseCase, episodeDetailHeaderMapper, advGoogleMapper, tempPageMetricMapper, cwEpisodeMapper, parserError, tabManager, purchasesUseCase);
  }
}
