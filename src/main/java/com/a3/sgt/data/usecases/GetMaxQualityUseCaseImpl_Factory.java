/*
 * Supplies GetMaxQualityUseCaseImpl to Dagger. The factory keeps a DataManager provider, get()
 * resolves it and forwards the result to newInstance, and newInstance builds a new use case on
 * each call.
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
public final class GetMaxQualityUseCaseImpl_Factory implements Factory<GetMaxQualityUseCaseImpl> {
  private final Provider<DataManager> _dataManagerProvider;

  public GetMaxQualityUseCaseImpl_Factory(Provider<DataManager> _dataManagerProvider) {
    this._dataManagerProvider = _dataManagerProvider;
  }

  @Override
  public GetMaxQualityUseCaseImpl get() {
    return newInstance(_dataManagerProvider.get());
  }

  public static GetMaxQualityUseCaseImpl_Factory create(
      Provider<DataManager> _dataManagerProvider) {
    return new GetMaxQualityUseCaseImpl_Factory(_dataManagerProvider);
  }

  // Lets callers build the use case from a DataManager they already hold, with no provider
  // involved.
  public static GetMaxQualityUseCaseImpl newInstance(DataManager _dataManager) {
    return new GetMaxQualityUseCaseImpl(_dataManager);
  }
}
