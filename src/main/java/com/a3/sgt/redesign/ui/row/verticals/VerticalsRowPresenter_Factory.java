/*
 * Produces VerticalsRowPresenter objects from providers of a DataManager, a CompositeDisposable, a
 * DataManagerError and a VerticalsRowMapper. The public constructor stores the four providers, and
 * get resolves them on each call. get hands the results to the static newInstance, which calls the
 * presenter constructor with them in the same order.
 */
package com.a3.sgt.redesign.ui.row.verticals;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.VerticalsRowMapper;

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
public final class VerticalsRowPresenter_Factory implements Factory<VerticalsRowPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<VerticalsRowMapper> verticalsRowMapperProvider;

  public VerticalsRowPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<VerticalsRowMapper> verticalsRowMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.verticalsRowMapperProvider = verticalsRowMapperProvider;
  }

  // Nothing is cached here: every call queries all four providers and returns a newly constructed
  // presenter.
  @Override
  public VerticalsRowPresenter get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), verticalsRowMapperProvider.get());
  }

  // Bypasses the providers entirely: callers supply the four dependencies in constructor order and
  // get one presenter back.
  public static VerticalsRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      VerticalsRowMapper verticalsRowMapper) {
    return new VerticalsRowPresenter(dataManager, compositeDisposable, dataManagerError, verticalsRowMapper);
  }
}
