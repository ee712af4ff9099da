/*
 * Fills two fields of a ProfileParentalFragment, the view-model factory and mNavigator, from two
 * providers stored at construction. injectMembers asks each provider once per call and routes each
 * value through its own static setter, so either field can also be set alone by code that already
 * holds the object.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment;

import androidx.lifecycle.ViewModelProvider;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileParentalFragment_MembersInjector implements MembersInjector<ProfileParentalFragment> {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<Navigator> navigatorProvider;

  public ProfileParentalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ProfileParentalFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new ProfileParentalFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ProfileParentalFragment instance) {
    // The factory is fetched and assigned before the navigator is fetched; if the factory provider
    // throws, the navigator stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(ProfileParentalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The value goes into the field named mNavigator, not navigator.
   */
  public static void injectNavigator(ProfileParentalFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }
}
