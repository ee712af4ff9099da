/*
 * Builds UserPresenterImpl objects for Dagger from four providers: a NavBarProfile, a
 * ProfileUseCase, a ProfileVOMapper and a CompositeDisposable. create() or the constructor stores
 * the providers, and each get() takes one value from every provider and passes them to
 * newInstance(), which calls the presenter constructor. No presenter is cached here, so whether
 * presenters or their dependencies are shared depends only on the providers passed in.
 */
package com.a3.sgt.redesign.ui.main.user;

import com.a3.sgt.data.model.mapper.ProfileVOMapper;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPresenterImpl_Factory implements Factory<UserPresenterImpl> {
  private final Provider<NavBarProfile> navBarProfileProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ProfileVOMapper> profileMapperProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public UserPresenterImpl_Factory(Provider<NavBarProfile> navBarProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileVOMapper> profileMapperProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.navBarProfileProvider = navBarProfileProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UserPresenterImpl get() {
    // The providers are queried in constructor-argument order on every call, so a provider that
    // builds new objects gives each presenter a fresh dependency.
    return newInstance(navBarProfileProvider.get(), profileUseCaseProvider.get(), profileMapperProvider.get(), disposableProvider.get());
  }

  public static UserPresenterImpl_Factory create(Provider<NavBarProfile> navBarProfileProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileVOMapper> profileMapperProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UserPresenterImpl_Factory(navBarProfileProvider, profileUseCaseProvider, profileMapperProvider, disposableProvider);
  }

  // Lets callers that already hold all four dependencies skip the providers.
  public static UserPresenterImpl newInstance(NavBarProfile navBarProfile,
      ProfileUseCase profileUseCase, ProfileVOMapper profileMapper, CompositeDisposable disposable) {
    return new UserPresenterImpl(navBarProfile, profileUseCase, profileMapper, disposable);
  }
}
