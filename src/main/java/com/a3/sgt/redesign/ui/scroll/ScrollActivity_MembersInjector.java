/*
 * Dagger helper for ScrollActivity that sets its viewModelFactory field. The static method writes
 * the field directly, so the field must stay visible to this package and must not be private.
 */
package com.a3.sgt.redesign.ui.scroll;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ScrollActivity_MembersInjector implements MembersInjector<ScrollActivity> {
  @Override
  public void injectMembers(ScrollActivity instance) {
    // Injection goes through the static helper below.
  }

  public static void injectViewModelFactory(ScrollActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
