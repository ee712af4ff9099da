/*
 * Supplies PeopleRowPresenter instances for Dagger from four providers: a data manager, a
 * CompositeDisposable, a DataManagerError and a FaceMapper. create wraps the providers in a
 * factory. get() resolves each provider once per call and passes the values to newInstance.
 * newInstance calls the presenter constructor directly, for callers that already hold the
 * dependencies.
 */
package com.a3.sgt.ui.row.people;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.FaceMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PeopleRowPresenter_Factory implements Factory<PeopleRowPresenter> {
  /**
   * The providers are resolved in get(), not when the factory is built, so no dependency is
   * requested until a presenter is asked for.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<FaceMapper> faceMapperProvider;

  public PeopleRowPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<FaceMapper> faceMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.faceMapperProvider = faceMapperProvider;
  }

  public static PeopleRowPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<FaceMapper> faceMapperProvider) {
    return new PeopleRowPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, faceMapperProvider);
  }

  @Override
  public PeopleRowPresenter get() {
    // Each call builds a new PeopleRowPresenter, with the argument order matching newInstance and
    // the presenter constructor.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), faceMapperProvider.get());
  }

  public static PeopleRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      FaceMapper faceMapper) {
    return new PeopleRowPresenter(dataManager, compositeDisposable, dataManagerError, faceMapper);
  }
}
