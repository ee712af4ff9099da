/*
 * Dagger factory for TimeOutManager. It stores four providers and, on each get(), pulls a
 * CompositeDisposable, an AccountUseCase, a DataManager and a DataManagerError from them and
 * passes them to the constructor in that order. Whether those dependencies are shared or fresh
 * depends on the providers given to create(), not on this class. newInstance builds a
 * TimeOutManager directly from values that are already resolved, without going through any
 * provider.
 */
package com.a3.sgt.utils;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeOutManager_Factory implements Factory<TimeOutManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  public TimeOutManager_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerError> dataManagerErrorProvider) {
    this.disposableProvider = disposableProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
  }

  @Override
  public TimeOutManager get() {
    // The providers are read here, at call time, and never when the factory is built. Each get()
    // returns a new TimeOutManager.
    return newInstance(disposableProvider.get(), accountUseCaseProvider.get(), dataManagerProvider.get(), dataManagerErrorProvider.get());
  }

  /**
   * Builds a new factory on every call; the providers must be passed in the same order as the
   * constructor parameters.
   */
  public static TimeOutManager_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerError> dataManagerErrorProvider) {
    return new TimeOutManager_Factory(disposableProvider, accountUseCaseProvider, dataManagerProvider, dataManagerErrorProvider);
  }

  public static TimeOutManager newInstance(CompositeDisposable disposable,
      AccountUseCase accountUseCase, DataManager dataManager, DataManagerError dataManagerError) {
    return new TimeOutManager(disposable, accountUseCase, dataManager, dataManagerError);
  }
}
