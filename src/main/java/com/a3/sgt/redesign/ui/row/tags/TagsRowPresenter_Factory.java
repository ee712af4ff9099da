/*
 * Builds TagsRowPresenter objects from four providers: a DataManager, a CompositeDisposable, a
 * DataManagerError and a TagsMapper. create and the constructor only store the providers, and
 * nothing is fetched until get. get pulls one value from each provider and passes them to
 * newInstance in the order the presenter constructor expects.
 */
package com.a3.sgt.redesign.ui.row.tags;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.TagsMapper;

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
public final class TagsRowPresenter_Factory implements Factory<TagsRowPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<TagsMapper> tagsMapperProvider;

  public TagsRowPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<TagsMapper> tagsMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.tagsMapperProvider = tagsMapperProvider;
  }

  public static TagsRowPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<TagsMapper> tagsMapperProvider) {
    return new TagsRowPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, tagsMapperProvider);
  }

  // Each call reads every provider again and constructs a new presenter through newInstance, so
  // two calls give two distinct presenter objects.
  @Override
  public TagsRowPresenter get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), tagsMapperProvider.get());
  }

  // Takes dependencies that are already resolved, so code that holds them can build a presenter
  // without any providers. The argument order must match the TagsRowPresenter constructor.
  public static TagsRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      TagsMapper tagsMapper) {
    return new TagsRowPresenter(dataManager, compositeDisposable, dataManagerError, tagsMapper);
  }
}
