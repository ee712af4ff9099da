/*
 * Dagger factory that builds a new series row presenter from four providers each time get is
 * called. The static newInstance lets generated code build the presenter from values it has
 * already resolved.
 */
package com.a3.sgt.ui.row.series;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.FormatMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SeriesRowPresenter_Factory implements Factory<SeriesRowPresenter> {
  /**
   * All four providers are stored at construction and read again on every get.
   */
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<FormatMapper> mapperProvider;

  public SeriesRowPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<FormatMapper> mapperProvider) {

    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SeriesRowPresenter get() {
    // Every call creates a new presenter; any sharing between fragments depends on the component
    // that holds this factory.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), mapperProvider.get());
  }

  /**
   * Passes the arguments straight to the presenter's constructor in the same order.
   */
  public static SeriesRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      FormatMapper formatMapper) {
    return new SeriesRowPresenter(dataManager, compositeDisposable, dataManagerError, formatMapper);
  }
}
