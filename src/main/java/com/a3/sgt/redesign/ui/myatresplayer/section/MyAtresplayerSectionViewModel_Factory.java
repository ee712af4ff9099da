/*
 * Builds MyAtresplayerSectionViewModel instances for Dagger from five providers held since
 * construction. get resolves each provider in turn and passes the results to newInstance, which
 * calls the view model's constructor. create is a static alternative to the constructor that wraps
 * the same five providers. The argument order in get, create and newInstance follows the view
 * model's constructor, since every call passes its arguments by position.
 */
package com.a3.sgt.redesign.ui.myatresplayer.section;

import android.content.res.Resources;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.redesign.mapper.row.DownloadToRowMapper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MyAtresplayerSectionViewModel_Factory
    implements Factory<MyAtresplayerSectionViewModel> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<DownloadToRowMapper> downloadToRowMapperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers and resolves none of them, so a failing binding shows up later, on
   * the first get call.
   */
  public MyAtresplayerSectionViewModel_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<DownloadToRowMapper> downloadToRowMapperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.downloadToRowMapperProvider = downloadToRowMapperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MyAtresplayerSectionViewModel get() {
    // Resolves every provider again on each call, in parameter order. Whether that yields fresh
    // objects or shared ones depends on how each binding is scoped, not on this class.
    return newInstance(
        compositeDisposableProvider.get(),
        accountUseCaseProvider.get(),
        downloadToRowMapperProvider.get(),
        dataManagerProvider.get(),
        resourcesProvider.get());
  }

  public static MyAtresplayerSectionViewModel_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<DownloadToRowMapper> downloadToRowMapperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new MyAtresplayerSectionViewModel_Factory(
        compositeDisposableProvider,
        accountUseCaseProvider,
        downloadToRowMapperProvider,
        dataManagerProvider,
        resourcesProvider);
  }

  /** Proxies {@link MyAtresplayerSectionViewModel#MyAtresplayerSectionViewModel(CompositeDisposable, AccountUseCase, DownloadToRowMapper, DataManager, Resources)}. */
  public static MyAtresplayerSectionViewModel newInstance(
      CompositeDisposable compositeDisposable,
      AccountUseCase accountUseCase,
      DownloadToRowMapper downloadToRowMapper,
      DataManager dataManager,
      Resources resources) {
    // Separate from get so that callers who already hold the dependencies can build the view model
    // without any providers.
    return new MyAtresplayerSectionViewModel(
        compositeDisposable,
        accountUseCase,
        downloadToRowMapper,
        dataManager,
        resources);
  }
}
