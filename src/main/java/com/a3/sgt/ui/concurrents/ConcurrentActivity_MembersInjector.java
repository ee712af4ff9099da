/*
 * Fills the ViewModel factory field of a ConcurrentActivity. create wraps a provider, and each
 * injectMembers call pulls one factory from it and passes it to the static setter, which callers
 * can also use directly.
 */
package com.a3.sgt.ui.concurrents;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConcurrentActivity_MembersInjector implements MembersInjector<ConcurrentActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConcurrentActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConcurrentActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConcurrentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConcurrentActivity instance) {
    // The provider is asked again on every injection, so whether activities share one factory
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConcurrentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it stays unset until injection runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
