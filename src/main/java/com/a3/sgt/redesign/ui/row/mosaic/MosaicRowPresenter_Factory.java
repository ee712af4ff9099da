/*
 * Creates MosaicRowPresenter objects for Dagger from four providers: a DataManager, a
 * CompositeDisposable, a DataManagerError and a MosaicMapper. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor in the same order. The
 * providers are asked again on every get(), so whether presenters share these objects depends on
 * how each provider is scoped.
 */
package com.a3.sgt.redesign.ui.row.mosaic;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.MosaicMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MosaicRowPresenter_Factory implements Factory<MosaicRowPresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<MosaicMapper> mapperProvider;

  public MosaicRowPresenter_Factory(
      Provider<DataManager> manager,
      Provider<CompositeDisposable> disposable,
      Provider<DataManagerError> error,
      Provider<MosaicMapper> mapper) {
    managerProvider = manager;
    disposableProvider = disposable;
    errorProvider = error;
    mapperProvider = mapper;
  }

  /**
   * Builds a presenter from values the caller already has, with no providers involved.
   */
  public static MosaicRowPresenter newInstance(
      DataManager manager,
      CompositeDisposable disposable,
      DataManagerError error,
      MosaicMapper mapper) {
    return new MosaicRowPresenter(manager, disposable, error, mapper);
  }

  @Override
  public MosaicRowPresenter get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never asked.
    return newInstance(
        managerProvider.get(), disposableProvider.get(), errorProvider.get(), 
            mapperProvider.get());
  }
}
