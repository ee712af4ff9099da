/*
 * Builds ProfileParentalPresenterImpl objects from five providers: the data manager, a disposable
 * container, the error helper, the parental control use case and its mapper. create stores the
 * providers without calling them. get asks each provider once per call and passes the five values
 * to newInstance, which invokes the presenter constructor. Tests or hand-written wiring can call
 * newInstance directly with ready objects and skip the providers.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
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
public final class ProfileParentalPresenterImpl_Factory implements Factory<ProfileParentalPresenterImpl> {
  /**
   * All five providers are final and set only by the constructor, so a factory's sources never
   * change after it is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<ParentalControlUseCase> parentalControlUseCaseProvider;

  private final Provider<ParentalControlMapper> parentalControlMapperProvider;

  public ProfileParentalPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<ParentalControlUseCase> parentalControlUseCaseProvider,
      Provider<ParentalControlMapper> parentalControlMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.parentalControlUseCaseProvider = parentalControlUseCaseProvider;
    this.parentalControlMapperProvider = parentalControlMapperProvider;
  }

  @Override
  public ProfileParentalPresenterImpl get() {
    // One get call makes one presenter and triggers exactly five provider reads, in the order the
    // fields are declared.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), parentalControlUseCaseProvider.get(), parentalControlMapperProvider.get());
  }

  public static ProfileParentalPresenterImpl_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<ParentalControlUseCase> parentalControlUseCaseProvider,
      Provider<ParentalControlMapper> parentalControlMapperProvider) {
    // No provider is called here; their values are first needed when get runs.
    return new ProfileParentalPresenterImpl_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, parentalControlUseCaseProvider, parentalControlMapperProvider);
  }

  public static ProfileParentalPresenterImpl newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      ParentalControlUseCase parentalControlUseCase, ParentalControlMapper parentalControlMapper) {
    // The parameter order must match the presenter constructor. Every type is distinct, so a wrong
    // order would not compile.
    return new ProfileParentalPresenterImpl(dataManager, compositeDisposable, dataManagerError, parentalControlUseCase, parentalControlMapper);
  }
}
