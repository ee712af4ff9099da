/*
 * Builds a PresenterViewModelFactory for Dagger from a provider of a creators map. Each get() call
 * draws a map from the provider and passes it to the factory's constructor through newInstance.
 */
package com.a3.sgt.redesign.di.factory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PresenterViewModelFactory_Factory implements Factory<PresenterViewModelFactory> {
  private Provider creatorsMapProvider;

  public PresenterViewModelFactory_Factory(Provider creatorsMapProvider) {
    this.creatorsMapProvider = creatorsMapProvider;
  }

  @Override
  public PresenterViewModelFactory get() {
    // The provider is raw, so the map comes back as an Object and is cast unchecked to a raw Map;
    // key and value types are not checked here.
    return newInstance((Map) creatorsMapProvider.get());
  }

  // Builds the factory straight from a map, with no provider lookup; get() also goes through here.
  public static PresenterViewModelFactory newInstance(Map creatorsMap) {
    return new PresenterViewModelFactory(creatorsMap);
  }
}
