/*
 * Builds NewProfilePresenterImpl objects from four dependency providers. create only wraps the
 * providers and calls none of them. Each get call then asks every provider for a value and passes
 * the four results to newInstance, which runs the presenter constructor. newInstance can also be
 * called on its own with ready objects, and no provider is involved then.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles;

import com.a3.sgt.data.model.mapper.ProfileVOMapper;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProfilePresenterImpl_Factory implements Factory<NewProfilePresenterImpl> {
  /**
   * Providers are kept rather than their values, so every get call fetches anew. Whether a fetch
   * yields a new or a shared object depends on how each provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ProfileVOMapper> profileVOMapperProvider;

  private final Provider<ValidationTextUtils> validationTextUtilsProvider;

  public NewProfilePresenterImpl_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileVOMapper> profileVOMapperProvider,
      Provider<ValidationTextUtils> validationTextUtilsProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.profileVOMapperProvider = profileVOMapperProvider;
    this.validationTextUtilsProvider = validationTextUtilsProvider;
  }

  @Override
  public NewProfilePresenterImpl get() {
    // Arguments are read in constructor order: disposable, use case, mapper, validation utils. All
    // four types differ, so a swapped pair fails to compile rather than misbehaving at run time.
    return newInstance(compositeDisposableProvider.get(), profileUseCaseProvider.get(), profileVOMapperProvider.get(), validationTextUtilsProvider.get());
  }

  public static NewProfilePresenterImpl_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileVOMapper> profileVOMapperProvider,
      Provider<ValidationTextUtils> validationTextUtilsProvider) {
    // Same as calling the constructor; kept as a static entry point so callers need not use new.
    return new NewProfilePresenterImpl_Factory(compositeDisposableProvider, profileUseCaseProvider, profileVOMapperProvider, validationTextUtilsProvider);
  }

  public static NewProfilePresenterImpl newInstance(
      CompositeDisposable compositeDisposable, ProfileUseCase profileUseCase,
      ProfileVOMapper mapper, ValidationTextUtils validationTextUtils) {
    return new NewProfilePresenterImpl(compositeDisposable, profileUseCase, mapper, validationTextUtils);
  }
}
