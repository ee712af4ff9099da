/*
 * Fills the activity's view model factory after construction: the constructor keeps a provider,
 * and each injectMembers call takes a factory from it and passes it to the static setter, which
 * writes the activity's viewModelFactory field.
 */
package com.a3.sgt.redesign.ui.myatresplayer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtresplayerActivity_MembersInjector implements MembersInjector<MyAtresplayerActivity> {
  private Provider<ViewModelProvider.Factory> viewModelFactory7Provider;

  public MyAtresplayerActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory7Provider) {
    this.viewModelFactory7Provider = viewModelFactory7Provider;
  }

  @Override
  public void injectMembers(MyAtresplayerActivity instance) {
    // The provider is asked on every call, so whether activities share one factory depends on how
    // that provider is bound.
    injectViewModelFactory7(instance, viewModelFactory7Provider.get());
  }

  public static void injectViewModelFactory7(MyAtresplayerActivity instance,
      ViewModelProvider.Factory viewModelFactory7) {
    instance.viewModelFactory = viewModelFactory7;
  }
}
