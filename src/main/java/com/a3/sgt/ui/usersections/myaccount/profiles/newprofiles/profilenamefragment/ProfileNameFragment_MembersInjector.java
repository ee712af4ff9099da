/*
 * Supplies a ProfileNameFragment with its view-model factory: create or the constructor stores the
 * provider, and injectMembers fetches a factory from it and hands it to the static setter.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilenamefragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileNameFragment_MembersInjector implements MembersInjector<ProfileNameFragment> {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileNameFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileNameFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileNameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileNameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller that already holds a factory can assign it without a provider; it writes
   * the fragment's field directly, so that field must be visible from this package.
   */
  public static void injectViewModelFactory(ProfileNameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
