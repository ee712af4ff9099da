/*
 * Sets the navigator and the ViewModel factory of a ProfilesFragment, whose type parameter is a
 * ViewBinding, through static helpers that write the mNavigator and viewModelFactory fields
 * directly.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfilesFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<ProfilesFragment<T>> {
  @Override
  public void injectMembers(ProfilesFragment<T> instance) {
    // Members are set through the static inject methods.
  }

  /**
   * The static helpers take the raw ProfilesFragment type, so one helper serves a fragment of any
   * binding type.
   */
  public static void injectNavigator(ProfilesFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectViewModelFactory(ProfilesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
