/*
 * Builds ChannelBaseV2ViewModel objects from eight providers: a CompositeDisposable, channel and
 * account use cases, a RowMapper, a TimeOutManager, an AdvGoogleMapper, a TempPageMetricMapper and
 * an A3PlayerConfiguration. The constructor and create only store those providers. Each get call
 * asks every provider for one value and passes the eight values to newInstance, which calls the
 * view model constructor in the same argument order. Callers that already hold all eight objects
 * can use newInstance directly.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment;

import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration;
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.a3.sgt.redesign.mapper.row.RowMapper;
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper;
import com.a3.sgt.utils.TimeOutManager;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChannelBaseV2ViewModel_Factory implements Factory<ChannelBaseV2ViewModel> {
  /**
   * Every provider field is final and set once in the constructor; none is read until get runs.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ChannelUseCase> channelUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<RowMapper> rowMapperProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<AdvGoogleMapper> advGoogleMapperProvider;

  private final Provider<TempPageMetricMapper> tempPageMetricMapperProvider;

  private final Provider<A3PlayerConfiguration> playerConfigurationProvider;

  /**
   * All eight parameter types differ, so passing two providers in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public ChannelBaseV2ViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<ChannelUseCase> channelUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<RowMapper> rowMapperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider,
      Provider<A3PlayerConfiguration> playerConfigurationProvider) {
    this.disposableProvider = disposableProvider;
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.rowMapperProvider = rowMapperProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.advGoogleMapperProvider = advGoogleMapperProvider;
    this.tempPageMetricMapperProvider = tempPageMetricMapperProvider;
    this.playerConfigurationProvider = playerConfigurationProvider;
  }

  @Override
  public ChannelBaseV2ViewModel get() {
    // Every get pulls a fresh value from each provider. For example, two get calls share one
    // A3PlayerConfiguration only if playerConfigurationProvider returns the same object both
    // times; otherwise each view model gets its own.
    return newInstance(disposableProvider.get(), channelUseCaseProvider.get(), accountUseCaseProvider.get(), rowMapperProvider.get(), timeOutManagerProvider.get(), advGoogleMapperProvider.get(), tempPageMetricMapperProvider.get(), playerConfigurationProvider.get());
  }

  /**
   * Same as calling the public constructor with the same eight providers in the same order.
   */
  public static ChannelBaseV2ViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ChannelUseCase> channelUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<RowMapper> rowMapperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<AdvGoogleMapper> advGoogleMapperProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider,
      Provider<A3PlayerConfiguration> playerConfigurationProvider) {
    return new ChannelBaseV2ViewModel_Factory(disposableProvider, channelUseCaseProvider, accountUseCaseProvider, rowMapperProvider, timeOutManagerProvider, advGoogleMapperProvider, tempPageMetricMapperProvider, playerConfigurationProvider);
  }

  /**
   * Builds the view model from ready dependencies without touching any provider. Argument order
   * must match ChannelBaseV2ViewModel's constructor.
   */
  public static ChannelBaseV2ViewModel newInstance(CompositeDisposable disposable,
      ChannelUseCase channelUseCase, AccountUseCase accountUseCase, RowMapper rowMapper,
      TimeOutManager timeOutManager, AdvGoogleMapper advGoogleMapper,
      TempPageMetricMapper tempPageMetricMapper, A3PlayerConfiguration playerConfiguration) {
    return new ChannelBaseV2ViewModel(disposable, channelUseCase, accountUseCase, rowMapper, timeOutManager, advGoogleMapper, tempPageMetricMapper, playerConfiguration);
  }
}
