/*
 * Dagger factory that builds a FormatsPresenter purely by constructor injection, with no
 * member-injection step. Each get() call reads one value from each of the five providers and hands
 * them, in constructor order, to newInstance. Providers are queried on every call, so whether
 * presenters share a DataManager, CompositeDisposable or other dependency depends only on how
 * those providers are scoped.
 */
package com.a3.sgt.ui.rowdetail.tablist.formats;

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
public final class FormatsPresenter_Factory implements Factory<FormatsPresenter> {
  /**
   * Each provider is assigned once in the constructor and is not null-checked, so a null provider
   * fails only when get() is first called.
   */
  private Provider<DataManager> managerProvider;
  private Provider<CompositeDisposable> disposableProvider;
  private Provider<DataManagerError> errorProvider;
  private Provider<FormatMapper> mapperProvider;
  private Provider<ConnectionUseCase> connectionProvider;

  public FormatsPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<FormatMapper> mapperProvider, Provider<ConnectionUseCase> connectionProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public FormatsPresenter get() {
    // The five argument types are all distinct, so passing the provider values in the wrong order
    // would not compile.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), mapperProvider.get(), connectionProvider.get());
  }

  /**
   * Static path that builds a presenter from values the caller already holds, bypassing the
   * providers entirely.
   */
  public static FormatsPresenter newInstance(DataManager manager,
      CompositeDisposable disposable, DataManagerError error, FormatMapper mapper,
      ConnectionUseCase connection) {
    return new FormatsPresenter(manager, disposable, error, mapper, connection);
  }
}
