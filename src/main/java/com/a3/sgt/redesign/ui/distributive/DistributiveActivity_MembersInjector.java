/*
 * Injects a ViewModelProvider.Factory into a DistributiveActivity's viewModelFactory field,
 * following Dagger's MembersInjector contract. The factory object keeps one provider, and each
 * injectMembers call asks that provider for a value and hands it to the static
 * injectViewModelFactory. Injection code that already holds a factory value can call
 * injectViewModelFactory directly.
 */
package com.a3.sgt.redesign.ui.distributive;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DistributiveActivity_MembersInjector implements MembersInjector<DistributiveActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DistributiveActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DistributiveActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DistributiveActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DistributiveActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one factory
    // depends only on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DistributiveActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
