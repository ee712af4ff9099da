/*
 * Dagger factory for the search presenter. Every get() asks each of the three providers for a
 * value and passes them to the constructor. Whether presenters share a data manager or disposable
 * container therefore depends on how those providers are scoped. create() only wraps the
 * providers, and newInstance() builds from values already in hand, with no field injection.
 */
package com.a3.sgt.ui.search;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  public SearchPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
  }

  @Override
  public SearchPresenter get() {
    // Returns a new presenter on each call; the factory keeps no instance of its own.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider) {
    return new SearchPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider);
  }

  public static SearchPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError) {
    return new SearchPresenter(dataManager, compositeDisposable, dataManagerError);
  }
}
