/*
 * Builds RestorePasswordViewModel instances for Dagger from four providers: a CompositeDisposable,
 * a restore-password use case, a get-user-data use case and text validation helpers. The
 * constructor or create stores the providers once. Each call to get then pulls one value from
 * every provider and hands them to newInstance, which calls the view model constructor directly.
 */
package com.a3.sgt.ui.usersections.login.restorepassword;

import com.a3.sgt.ui.util.ValidationTextUtils;
import com.velrilix.atresplayercore.usecase.usecase.GetUserDataUseCase;
import com.velrilix.atresplayercore.usecase.usecase.RestorePasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestorePasswordViewModel_Factory implements Factory<RestorePasswordViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ValidationTextUtils> validationTextUtilsProvider;

  public RestorePasswordViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ValidationTextUtils> validationTextUtilsProvider) {
    this.disposableProvider = disposableProvider;
    this.restorePasswordUseCaseProvider = restorePasswordUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.validationTextUtilsProvider = validationTextUtilsProvider;
  }

  @Override
  public RestorePasswordViewModel get() {
    // Values are pulled from the providers when get is called, not when the factory is built, so
    // each view model gets whatever the providers return on that request. The argument order must
    // match newInstance's parameter order.
    return newInstance(disposableProvider.get(), restorePasswordUseCaseProvider.get(), getUserDataUseCaseProvider.get(), validationTextUtilsProvider.get());
  }

  public static RestorePasswordViewModel_Factory create(Provider<CompositeDisposable> disposableProvider,
      Provider<RestorePasswordUseCase> restorePasswordUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ValidationTextUtils> validationTextUtilsProvider) {
    // Static entry point equivalent to the constructor; it stores the four providers without
    // checking them.
    return new RestorePasswordViewModel_Factory(disposableProvider, restorePasswordUseCaseProvider, getUserDataUseCaseProvider, validationTextUtilsProvider);
  }

  public static RestorePasswordViewModel newInstance(CompositeDisposable disposable,
      RestorePasswordUseCase restorePasswordUseCase, GetUserDataUseCase getUserDataUseCase,
      ValidationTextUtils validationTextUtils) {
    // Usable without providers, for example by a caller that already holds the four dependencies.
    return new RestorePasswordViewModel(disposable, restorePasswordUseCase, getUserDataUseCase, validationTextUtils);
  }
}
