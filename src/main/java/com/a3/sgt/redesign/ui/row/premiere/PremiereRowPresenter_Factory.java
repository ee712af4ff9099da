/*
 * Creates PremiereRowPresenter objects for Dagger from four providers: a DataManager, a
 * CompositeDisposable, a DataManagerError and a PremiereMapper. get() takes one value from each
 * and passes them through newInstance to the constructor, keeping that order. Because the
 * providers are asked again on every get(), whether presenters share these objects depends on how
 * each provider is scoped.
 */
package com.a3.sgt.redesign.ui.row.premiere;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.PremiereMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiereRowPresenter_Factory implements Factory<PremiereRowPresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<PremiereMapper> mapperProvider;

  public PremiereRowPresenter_Factory(
      Provider<DataManager> manager,
      Provider<CompositeDisposable> disposable,
      Provider<DataManagerError> error,
      Provider<PremiereMapper> mapper) {
    managerProvider = manager;
    disposableProvider = disposable;
    errorProvider = error;
    mapperProvider = mapper;
  }

  /**
   * Builds a presenter directly from values the caller supplies, with no providers involved.
   */
  public static PremiereRowPresenter newInstance(
      DataManager manager,
      CompositeDisposable disposable,
      DataManagerError error,
      PremiereMapper mapper) {
    return new PremiereRowPresenter(manager, disposable, error, mapper);
  }

  @Override
  public PremiereRowPresenter get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), 
        mapperProvider.get());
  }
}
