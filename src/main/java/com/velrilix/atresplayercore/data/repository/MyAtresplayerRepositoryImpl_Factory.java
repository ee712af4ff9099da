/*
 * Produces MyAtresplayerRepositoryImpl objects, which need both a MyAtresplayerService and a
 * PropertiesService. The two providers are stored side by side, and get() resolves both and passes
 * them to newInstance(). create() is a static wrapper around the constructor.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerRepositoryImpl_Factory implements Factory<MyAtresplayerRepositoryImpl> {
  /**
   * Named atresplayerServiceProvider but typed for MyAtresplayerService, which is the first
   * constructor argument.
   */
  private final Provider<MyAtresplayerService> atresplayerServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public MyAtresplayerRepositoryImpl_Factory(
      Provider<MyAtresplayerService> atresplayerServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.atresplayerServiceProvider = atresplayerServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public MyAtresplayerRepositoryImpl get() {
    // The MyAtresplayerService provider is asked before the PropertiesService provider, matching
    // the constructor's parameter order; each call makes a new repository.
    return newInstance(atresplayerServiceProvider.get(), propertiesServiceProvider.get());
  }

  public static MyAtresplayerRepositoryImpl_Factory create(
      Provider<MyAtresplayerService> atresplayerServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new MyAtresplayerRepositoryImpl_Factory(atresplayerServiceProvider, propertiesServiceProvider);
  }

  public static MyAtresplayerRepositoryImpl newInstance(
      MyAtresplayerService atresplayerService, PropertiesService propertiesService) {
    return new MyAtresplayerRepositoryImpl(atresplayerService, propertiesService);
  }
}
