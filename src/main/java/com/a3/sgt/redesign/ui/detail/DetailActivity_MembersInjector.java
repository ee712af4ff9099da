/*
 * Puts a ViewModelProvider.Factory into a DetailActivity. create or the constructor stores the
 * provider. injectMembers then fetches one factory and passes it to the static
 * injectViewModelFactory5, which writes it to the activity's viewModelFactory field.
 */
package com.a3.sgt.redesign.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private Provider<ViewModelProvider.Factory> viewModelFactory5Provider;

  public DetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory5Provider) {
    this.viewModelFactory5Provider = viewModelFactory5Provider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactory5Provider) {
    return new DetailActivity_MembersInjector(viewModelFactory5Provider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectViewModelFactory5(instance, viewModelFactory5Provider.get());
  }

  /**
   * The field assigned is named viewModelFactory, not viewModelFactory5; only the method and its
   * parameter carry the suffix.
   */
  public static void injectViewModelFactory5(DetailActivity instance,
      ViewModelProvider.Factory viewModelFactory5) {
    instance.viewModelFactory = viewModelFactory5;
  }
}
