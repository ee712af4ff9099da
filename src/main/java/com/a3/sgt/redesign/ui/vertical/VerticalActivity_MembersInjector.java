/*
 * Fills the viewModelFactory field of a VerticalActivity. injectMembers takes one
 * ViewModelProvider.Factory from the stored provider and hands it to the static
 * injectViewModelFactory, which writes it into the activity.
 */
package com.a3.sgt.redesign.ui.vertical;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VerticalActivity_MembersInjector implements MembersInjector<VerticalActivity> {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerticalActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(VerticalActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerticalActivity instance,
                                            ViewModelProvider.Factory viewModelFactory) {
    // This direct write works only because the field is not private and is visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
