/*
 * Builds ProfileChangePinPresenterImpl objects from three providers: a disposable container, the
 * parental control use case and its mapper. create wraps the providers, get reads each one once
 * and forwards the values to newInstance, and newInstance calls the presenter constructor.
 * newInstance may also be used directly with ready objects.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin;

import com.a3.sgt.data.model.mapper.ParentalControlMapper;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileChangePinPresenterImpl_Factory implements Factory<ProfileChangePinPresenterImpl> {
  /**
   * Final fields, assigned once in the constructor.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ParentalControlUseCase> parentalControlUseCaseProvider;

  private final Provider<ParentalControlMapper> parentalControlMapperProvider;

  public ProfileChangePinPresenterImpl_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ParentalControlUseCase> parentalControlUseCaseProvider,
      Provider<ParentalControlMapper> parentalControlMapperProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.parentalControlUseCaseProvider = parentalControlUseCaseProvider;
    this.parentalControlMapperProvider = parentalControlMapperProvider;
  }

  @Override
  public ProfileChangePinPresenterImpl get() {
    // Each call yields a new presenter, but whether its three dependencies are new depends on the
    // providers' bindings.
    return newInstance(compositeDisposableProvider.get(), parentalControlUseCaseProvider.get(), parentalControlMapperProvider.get());
  }

  public static ProfileChangePinPresenterImpl_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ParentalControlUseCase> parentalControlUseCaseProvider,
      Provider<ParentalControlMapper> parentalControlMapperProvider) {
    // Only stores the providers; nothing is fetched until get.
    return new ProfileChangePinPresenterImpl_Factory(compositeDisposableProvider, parentalControlUseCaseProvider, parentalControlMapperProvider);
  }

  public static ProfileChangePinPresenterImpl newInstance(CompositeDisposable compositeDisposable,
      ParentalControlUseCase parentalControlUseCase,
      ParentalControlMapper parentalControlMapper) {
    return new ProfileChangePinPresenterImpl(compositeDisposable, parentalControlUseCase, parentalControlMapper);
  }
}
