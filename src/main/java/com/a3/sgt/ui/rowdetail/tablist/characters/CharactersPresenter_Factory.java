/*
 * Builds CharactersPresenter instances for Dagger from five dependency providers. get() calls each
 * provider once, in constructor argument order, and passes the results to newInstance. newInstance
 * can also be called directly with dependencies that are already built.
 */
package com.a3.sgt.ui.rowdetail.tablist.characters;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.FaceMapper;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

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
public final class CharactersPresenter_Factory implements Factory<CharactersPresenter> {
  // Each provider matches one constructor parameter, in the same order as the constructor's
  // arguments.
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<FaceMapper> mapperProvider;

  private Provider<ConnectionUseCase> connectionUseCaseProvider;

  // The providers are only stored here; none is read until get() is called.
  public CharactersPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<FaceMapper> mapperProvider, Provider<ConnectionUseCase> connectionUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
  }

  @Override
  public CharactersPresenter get() {
    // Each call builds a new presenter; whether it shares dependencies with other presenters
    // depends on what the providers return.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), mapperProvider.get(), connectionUseCaseProvider.get());
  }

  public static CharactersPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      FaceMapper mapper, ConnectionUseCase connectionUseCase) {
    // The dependencies are passed through unchanged, in constructor order.
    return new CharactersPresenter(dataManager, compositeDisposable, dataManagerError, mapper, connectionUseCase);
  }
}
