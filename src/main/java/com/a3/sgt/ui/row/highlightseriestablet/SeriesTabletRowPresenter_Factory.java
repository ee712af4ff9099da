/*
 * Dagger-generated factory that builds SeriesTabletRowPresenter instances. get reads each of its
 * four providers and passes the values to newInstance. newInstance is static, so a presenter can
 * be built directly from explicit dependencies without providers. The provider fields are final
 * and set only in the constructor.
 */
package com.a3.sgt.ui.row.highlightseriestablet;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.FormatMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesTabletRowPresenter_Factory implements Factory<SeriesTabletRowPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<FormatMapper> formatMapperProvider;

  public SeriesTabletRowPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<FormatMapper> formatMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.formatMapperProvider = formatMapperProvider;
  }

  @Override
  public SeriesTabletRowPresenter get() {
    // Each call builds a new presenter and calls every provider again; this factory keeps no
    // instance between calls.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), formatMapperProvider.get());
  }

  public static SeriesTabletRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      FormatMapper formatMapper) {
    return new SeriesTabletRowPresenter(dataManager, compositeDisposable, dataManagerError, formatMapper);
  }
}
