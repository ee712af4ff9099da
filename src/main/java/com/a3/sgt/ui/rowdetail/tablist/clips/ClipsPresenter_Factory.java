/*
 * Builds ClipsPresenter instances for Dagger from five dependency providers. get() calls each
 * provider once, in constructor argument order, and passes the results to newInstance. newInstance
 * can also be called directly with dependencies already in hand.
 */
package com.a3.sgt.ui.rowdetail.tablist.clips;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.ClipsMapper;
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
public final class ClipsPresenter_Factory implements Factory<ClipsPresenter> {
  // The providers match the constructor parameters one to one, in the same order.
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<ClipsMapper> mapperProvider;

  private Provider<ConnectionUseCase> connectionUseCaseProvider;

  // The providers are only stored; none is read before get() is called.
  public ClipsPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<ClipsMapper> mapperProvider, Provider<ConnectionUseCase> connectionUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
  }

  @Override
  public ClipsPresenter get() {
    // Each call creates a new presenter; any sharing of dependencies depends on what the providers
    // return.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), mapperProvider.get(), connectionUseCaseProvider.get());
  }

  public static ClipsPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      ClipsMapper mapper, ConnectionUseCase connectionUseCase) {
    // The dependencies go to the constructor unchanged and in the same order.
    return new ClipsPresenter(dataManager, compositeDisposable, dataManagerError, mapper, connectionUseCase);
  }
}
