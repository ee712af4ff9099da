/*
 * Dagger members injector for UnsubscribeRetentionFragment. Its static method sets the fragment's
 * view-model factory.
 */
package com.a3.sgt.ui.marketing.unsubscribe;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UnsubscribeRetentionFragment_MembersInjector implements MembersInjector<UnsubscribeRetentionFragment> {
  @Override
  public void injectMembers(UnsubscribeRetentionFragment instance) {
    // Fields are injected through the static methods of this class.
  }

  /**
   * This writes the viewModelFactory field directly, so the field must stay visible to this
   * package.
   */
  public static void injectViewModelFactory(UnsubscribeRetentionFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
