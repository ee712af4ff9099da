/*
 * Gives a ProfileButtonsFragment its view-model factory by pulling one from a stored provider and
 * assigning it to the fragment's field through the static injectViewModelFactory.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileButtonsFragment_MembersInjector implements MembersInjector<ProfileButtonsFragment> {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The only way shown to set the provider: the implicit no-argument constructor leaves it null,
   * so an injector built any other way would throw a NullPointerException on its first
   * injectMembers call.
   */
  public static MembersInjector<ProfileButtonsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    ProfileButtonsFragment_MembersInjector injector = new ProfileButtonsFragment_MembersInjector();
    injector.viewModelFactoryProvider = viewModelFactoryProvider;
    return injector;
  }

  @Override
  public void injectMembers(ProfileButtonsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileButtonsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
