package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileChangePinActivity_MembersInjector implements MembersInjector<ProfileChangePinActivity> {
  private Provider<ViewModelProvider.Factory> viewModelFactory12Provider;

  public ProfileChangePinActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory12Provider) {
    this.viewModelFactory12Provider = viewModelFactory12Provider;
  }

  @Override
  public void injectMembers(ProfileChangePinActivity instance) {
    injectViewModelFactory(instance, viewModelFactory12Provider.get());
  }

  /**
   * The method is static so a caller can hand in a factory directly. The activity's
   * viewModelFactory field must stay non-private, since it is assigned from here.
   */
  public static void injectViewModelFactory(ProfileChangePinActivity instance,
      ViewModelProvider.Factory viewModelFactory12) {
    instance.viewModelFactory = viewModelFactory12;
  }
}
