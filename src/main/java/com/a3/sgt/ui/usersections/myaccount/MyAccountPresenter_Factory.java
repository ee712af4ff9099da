/*
 * Supplies MyAccountPresenter to Dagger. The five providers are kept from construction, and each
 * get() asks every one of them for a value and hands the results, in constructor order, to
 * newInstance, which calls the presenter constructor. Nothing is resolved when the factory is
 * made, only when get() is called, and every call yields a fresh presenter.
 */
package com.a3.sgt.ui.usersections.myaccount;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.UserDataMapper;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope and qualifier metadata record that this binding carries neither a scope annotation
 * nor a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<UserAlertUseCase> userAlertUseCaseProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  public MyAccountPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider,
      Provider<UserDataMapper> userDataMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.userAlertUseCaseProvider = userAlertUseCaseProvider;
    this.userDataMapperProvider = userDataMapperProvider;
  }

  /**
   * Equivalent to the constructor, and it performs no checks on the providers passed in.
   */
  public static MyAccountPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider,
      Provider<UserDataMapper> userDataMapperProvider) {
    return new MyAccountPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, userAlertUseCaseProvider, userDataMapperProvider);
  }

  @Override
  public MyAccountPresenter get() {
    // Java evaluates these arguments left to right, so dataManagerProvider is queried first and
    // userDataMapperProvider last. If one provider throws, the remaining ones are not queried and
    // no presenter is made.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), userAlertUseCaseProvider.get(), userDataMapperProvider.get());
  }

  public static MyAccountPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      UserAlertUseCase userAlertUseCase, UserDataMapper userDataMapper) {
    return new MyAccountPresenter(dataManager, compositeDisposable, dataManagerError, userAlertUseCase, userDataMapper);
  }
}
