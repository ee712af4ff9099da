/*
 * Creates ProgrammingFragmentPresenter instances for Dagger from five providers: a data manager, a
 * composite disposable, an error handler, an EPG use case and a grouper mapper. The static create
 * wraps the providers in a factory. get() resolves every provider on each call and passes the
 * values to newInstance, which calls the presenter constructor with the arguments in the same
 * order. Whether two presenters share a dependency, such as the disposable container, depends on
 * how that provider is scoped.
 */
package com.a3.sgt.ui.programming.main;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.EPGGrouperVOMapper;
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgrammingFragmentPresenter_Factory implements Factory<ProgrammingFragmentPresenter> {
  private Provider<DataManager> dataManagerProvider2;

  private Provider<CompositeDisposable> disposableProvider2;

  private Provider<DataManagerError> errorProvider2;

  private Provider<EPGUseCase> epgUseCaseProvider;

  private Provider<EPGGrouperVOMapper> epgMapperProvider;

  public ProgrammingFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider2,
      Provider<CompositeDisposable> disposableProvider2, Provider<DataManagerError> errorProvider2,
      Provider<EPGUseCase> epgUseCaseProvider, Provider<EPGGrouperVOMapper> epgMapperProvider) {
    this.dataManagerProvider2 = dataManagerProvider2;
    this.disposableProvider2 = disposableProvider2;
    this.errorProvider2 = errorProvider2;
    this.epgUseCaseProvider = epgUseCaseProvider;
    this.epgMapperProvider = epgMapperProvider;
  }

  public static ProgrammingFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider2, Provider<CompositeDisposable> disposableProvider2,
      Provider<DataManagerError> errorProvider2, Provider<EPGUseCase> epgUseCaseProvider,
      Provider<EPGGrouperVOMapper> epgMapperProvider) {
    return new ProgrammingFragmentPresenter_Factory(dataManagerProvider2, disposableProvider2, errorProvider2, epgUseCaseProvider, epgMapperProvider);
  }

  @Override
  public ProgrammingFragmentPresenter get() {
    // The argument order here must match newInstance and the presenter constructor; swapping two
    // providers of the same type would go unnoticed by the compiler.
    return newInstance(dataManagerProvider2.get(), disposableProvider2.get(), errorProvider2.get(), epgUseCaseProvider.get(), epgMapperProvider.get());
  }

  public static ProgrammingFragmentPresenter newInstance(DataManager dataManager2,
      CompositeDisposable disposables2, DataManagerError dataManagerError2, EPGUseCase epgUseCase,
      EPGGrouperVOMapper epgMapper) {
    return new ProgrammingFragmentPresenter(dataManager2, disposables2, dataManagerError2, epgUseCase, epgMapper);
  }
}
