package com.a3.sgt.ui.concurrents;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConcurrentActivity_MembersInjector implements MembersInjector<ConcurrentActivity> {
  /**
   * Writes the field directly, so viewModelFactory must stay non-private and be set before use.
   */
  public static void injectViewModelFactory(ConcurrentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
