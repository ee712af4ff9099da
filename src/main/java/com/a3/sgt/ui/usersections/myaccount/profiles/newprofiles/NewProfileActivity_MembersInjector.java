/*
 * Sets the activity's view-model factory: injectMembers takes one factory from the provider held
 * since construction and passes it to the static injectViewModelFactory, which writes it into the
 * activity's field.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewProfileActivity_MembersInjector implements MembersInjector<NewProfileActivity> {
  /**
   * Held for this injector's lifetime and asked for a factory on every injectMembers call, so
   * injecting two activities makes two get() calls.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory11Provider;

  public NewProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory11Provider) {
    this.viewModelFactory11Provider = viewModelFactory11Provider;
  }

  public static MembersInjector<NewProfileActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactory11Provider) {
    return new NewProfileActivity_MembersInjector(viewModelFactory11Provider);
  }

  @Override
  public void injectMembers(NewProfileActivity instance) {
    injectViewModelFactory(instance, viewModelFactory11Provider.get());
  }

  public static void injectViewModelFactory(NewProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory11) {
    instance.viewModelFactory = viewModelFactory11;
  }
}
