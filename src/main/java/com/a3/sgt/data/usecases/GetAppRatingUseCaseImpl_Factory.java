/*
 * Supplies GetAppRatingUseCaseImpl to Dagger from a single DataManager provider. get() resolves
 * the provider and passes the result to newInstance, which calls the constructor, so every get()
 * call yields a new use case.
 */
package com.a3.sgt.data.usecases;

import com.a3.sgt.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAppRatingUseCaseImpl_Factory implements Factory<GetAppRatingUseCaseImpl> {
  // The constructor stores this unchecked, so a null provider fails only when get() is called.
  private final Provider<DataManager> _dataManagerProvider;

  public GetAppRatingUseCaseImpl_Factory(Provider<DataManager> _dataManagerProvider) {
    this._dataManagerProvider = _dataManagerProvider;
  }

  @Override
  public GetAppRatingUseCaseImpl get() {
    return newInstance(_dataManagerProvider.get());
  }

  public static GetAppRatingUseCaseImpl_Factory create(
      Provider<DataManager> _dataManagerProvider) {
    return new GetAppRatingUseCaseImpl_Factory(_dataManagerProvider);
  }

  public static GetAppRatingUseCaseImpl newInstance(DataManager _dataManager) {
    return new GetAppRatingUseCaseImpl(_dataManager);
  }
}
