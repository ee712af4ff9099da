/*
 * Supplies ViewModelFactory objects through Dagger's Factory interface: get() asks the stored
 * provider for a map on every call and hands it to newInstance, which passes it to the
 * constructor.
 */
package com.a3.sgt.injector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private Provider<Map> mapProvider;

  public ViewModelFactory_Factory(Provider<Map> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(mapProvider.get());
  }

  // Builds a factory from a map the caller already holds, bypassing the provider.
  public static ViewModelFactory newInstance(Map map) {
    return new ViewModelFactory(map);
  }
}
