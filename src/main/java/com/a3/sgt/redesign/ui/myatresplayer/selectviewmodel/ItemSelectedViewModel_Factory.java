/*
 * Supplies ItemSelectedViewModel for Dagger from six providers captured at construction. Each get
 * call resolves the providers in constructor order and forwards the six values to newInstance,
 * which invokes the view model's constructor. create offers a static way to build the factory from
 * the same providers. All six types are distinct, so arguments passed out of order would fail to
 * compile rather than hand over the wrong objects.
 */
package com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.utils.TimeOutManager;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.FollowFormatUseCase;
import com.velrilix.atresplayercore.usecase.usecase.MyAtresplayerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ItemSelectedViewModel_Factory implements Factory<ItemSelectedViewModel> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider;

  private final Provider<FollowFormatUseCase> followFormatUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Stores the providers only; none is resolved until get runs.
   */
  public ItemSelectedViewModel_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider,
      Provider<FollowFormatUseCase> followFormatUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.myAtresplayerUseCaseProvider = myAtresplayerUseCaseProvider;
    this.followFormatUseCaseProvider = followFormatUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ItemSelectedViewModel get() {
    // Resolves every provider on each call in this order: disposable container,
    // MyAtresplayerUseCase, FollowFormatUseCase, AccountUseCase, TimeOutManager and DataManager.
    // An exception from any provider's get propagates, and no view model is built.
    return newInstance(
        compositeDisposableProvider.get(),
        myAtresplayerUseCaseProvider.get(),
        followFormatUseCaseProvider.get(),
        accountUseCaseProvider.get(),
        timeOutManagerProvider.get(),
        dataManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor and adds no caching, so two calls give two independent
   * factories over the same providers.
   */
  public static ItemSelectedViewModel_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider,
      Provider<FollowFormatUseCase> followFormatUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ItemSelectedViewModel_Factory(
        compositeDisposableProvider,
        myAtresplayerUseCaseProvider,
        followFormatUseCaseProvider,
        accountUseCaseProvider,
        timeOutManagerProvider,
        dataManagerProvider);
  }

  /** Proxies {@link ItemSelectedViewModel#ItemSelectedViewModel(CompositeDisposable, MyAtresplayerUseCase, FollowFormatUseCase, AccountUseCase, TimeOutManager, DataManager)}. */
  public static ItemSelectedViewModel newInstance(
      CompositeDisposable compositeDisposable,
      MyAtresplayerUseCase myAtresplayerUseCase,
      FollowFormatUseCase followFormatUseCase,
      AccountUseCase accountUseCase,
      TimeOutManager timeOutManager,
      DataManager dataManager) {
    // This factory checks none of the values for null; they go through unchanged and in the same
    // order.
    return new ItemSelectedViewModel(
        compositeDisposable,
        myAtresplayerUseCase,
        followFormatUseCase,
        accountUseCase,
        timeOutManager,
        dataManager);
  }
}
