/*
 * Supplies GetExcludedDeeplinksUseCaseImpl to Dagger from one DataManager provider. create() wraps
 * the provider, get() resolves it on each call, and newInstance calls the constructor, so repeated
 * get() calls return distinct use case objects.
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
public final class GetExcludedDeeplinksUseCaseImpl_Factory implements Factory<GetExcludedDeeplinksUseCaseImpl> {
  private final Provider<DataManager> _dataManagerProvider;

  public GetExcludedDeeplinksUseCaseImpl_Factory(Provider<DataManager> _dataManagerProvider) {
    this._dataManagerProvider = _dataManagerProvider;
  }

  // The DataManager is resolved at call time rather than at construction, so the provider is not
  // touched until the first get().
  @Override
  public GetExcludedDeeplinksUseCaseImpl get() {
    return newInstance(_dataManagerProvider.get());
  }

  public static GetExcludedDeeplinksUseCaseImpl_Factory create(
      Provider<DataManager> _dataManagerProvider) {
    return new GetExcludedDeeplinksUseCaseImpl_Factory(_dataManagerProvider);
  }

  public static GetExcludedDeeplinksUseCaseImpl newInstance(DataManager _dataManager) {
    return new GetExcludedDeeplinksUseCaseImpl(_dataManager);
  }
}
