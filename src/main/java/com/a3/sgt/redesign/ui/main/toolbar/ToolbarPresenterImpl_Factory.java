/*
 * Creates ToolbarPresenterImpl objects from an AccountUseCase provider and a CompositeDisposable
 * provider. create stores both providers in a new factory. get resolves them on every call and
 * hands the values to newInstance, which calls the constructor. Callers that already hold both
 * dependencies can call newInstance directly.
 */
package com.a3.sgt.redesign.ui.main.toolbar;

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
public final class ToolbarPresenterImpl_Factory implements Factory<ToolbarPresenterImpl> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ToolbarPresenterImpl_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ToolbarPresenterImpl get() {
    // Both providers are asked for a value on every get call, with the use case first to match the
    // constructor.
    return newInstance(accountUseCaseProvider.get(), disposableProvider.get());
  }

  public static ToolbarPresenterImpl_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ToolbarPresenterImpl_Factory(accountUseCaseProvider, disposableProvider);
  }

  /**
   * The account use case comes before the disposable, mirroring the ToolbarPresenterImpl
   * constructor.
   */
  public static ToolbarPresenterImpl newInstance(AccountUseCase accountUseCase,
      CompositeDisposable disposable) {
    return new ToolbarPresenterImpl(accountUseCase, disposable);
  }
}
