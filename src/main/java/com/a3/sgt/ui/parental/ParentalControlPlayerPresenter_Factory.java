/*
 * Builds ParentalControlPlayerPresenter instances for Dagger from five stored providers. The
 * static create method wraps the providers in a factory. Each get() call asks every provider for a
 * value and passes the values, in constructor order, to newInstance, which calls the presenter
 * constructor. newInstance can also be called directly with already-resolved dependencies. Because
 * the providers are asked again on every call, whether presenters share a CompositeDisposable or
 * use case depends on how the matching provider is scoped, not on this class.
 */
package com.a3.sgt.ui.parental;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ParentalControlPlayerPresenter_Factory implements Factory<ParentalControlPlayerPresenter> {
  /**
   * The provider fields are only set in the constructor, so a factory keeps the same five sources
   * for its whole life.
   */
  private Provider<DataManager> dataManagerProvider;
  
  private Provider<CompositeDisposable> disposableProvider;
  
  private Provider<DataManagerError> dataManagerErrorProvider;
  
  private Provider<ParentalControlUseCase> parentalControlUseCaseProvider;
  
  private Provider<ProfileUseCase> profileUseCaseProvider;
  
  public ParentalControlPlayerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<ParentalControlUseCase> parentalControlUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.parentalControlUseCaseProvider = parentalControlUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }
  
  public static ParentalControlPlayerPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<ParentalControlUseCase> parentalControlUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new ParentalControlPlayerPresenter_Factory(dataManagerProvider, disposableProvider, dataManagerErrorProvider, parentalControlUseCaseProvider, profileUseCaseProvider);
  }
  
  @Override
  public ParentalControlPlayerPresenter get() {
    // Providers are read left to right in the same order as newInstance's parameters. No result is
    // cached, so two get() calls give two separate presenters.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), dataManagerErrorProvider.get(), parentalControlUseCaseProvider.get(), profileUseCaseProvider.get());
  }
  
  public static ParentalControlPlayerPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError dataManagerError,
      ParentalControlUseCase parentalControlUseCase, ProfileUseCase profileUseCase) {
    // The argument order mirrors the presenter constructor, so a change to that constructor's
    // parameters has to be made here and in get() as well.
    return new ParentalControlPlayerPresenter(dataManager, disposable, dataManagerError, parentalControlUseCase, profileUseCase);
  }
}
