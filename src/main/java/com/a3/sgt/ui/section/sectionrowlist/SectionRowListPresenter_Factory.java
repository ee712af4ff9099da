/*
 * Builds SectionRowListPresenter for dependency injection by reading one value from each of its
 * five providers and passing them straight to the constructor. Each get() call makes a new
 * presenter. Whether the data manager, disposable container, error mapper, format mapper and
 * connection use case are shared between presenters depends on how each provider is scoped.
 */
package com.a3.sgt.ui.section.sectionrowlist;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.FormatMapper;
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
public final class SectionRowListPresenter_Factory implements Factory<SectionRowListPresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<FormatMapper> mapperProvider;

  private Provider<ConnectionUseCase> connectionUseCaseProvider;

  public SectionRowListPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<FormatMapper> mapperProvider, Provider<ConnectionUseCase> connectionUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
  }

  @Override
  public SectionRowListPresenter get() {
    // Each get() reads every provider once, so a provider that returns new objects gives each
    // presenter its own copy of that dependency.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), mapperProvider.get(), connectionUseCaseProvider.get());
  }

  /**
   * Static entry point for building the presenter from ready-made dependencies without going
   * through any provider.
   */
  public static SectionRowListPresenter newInstance(DataManager manager,
      CompositeDisposable disposable, DataManagerError error, FormatMapper mapper,
      ConnectionUseCase connectionUseCase) {
    return new SectionRowListPresenter(manager, disposable, error, mapper, connectionUseCase);
  }
}
