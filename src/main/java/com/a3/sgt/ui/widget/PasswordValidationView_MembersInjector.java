/*
 * Lets Dagger set the viewModelFactory field of a PasswordValidationView. Each injectMembers call
 * takes a factory from the provider and hands it to the static injectViewModelFactory, which
 * writes the field directly. For that reason the field cannot be private.
 */
package com.a3.sgt.ui.widget;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasswordValidationView_MembersInjector implements MembersInjector<PasswordValidationView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PasswordValidationView_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasswordValidationView> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PasswordValidationView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasswordValidationView instance) {
    // The provider is asked on every injection, so whether views share one factory depends on the
    // provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can also be called on its own to set a factory without going through a provider.
   */
  public static void injectViewModelFactory(PasswordValidationView instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
