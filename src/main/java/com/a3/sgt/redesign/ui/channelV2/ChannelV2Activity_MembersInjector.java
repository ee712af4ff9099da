/*
 * Lets the injection graph set a ChannelV2Activity's ViewModelProvider.Factory, the AndroidX type
 * that creates ViewModel instances, by assigning the activity's viewModelFactory field.
 */
package com.a3.sgt.redesign.ui.channelV2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChannelV2Activity_MembersInjector implements MembersInjector<ChannelV2Activity> {
  @Override
  public void injectMembers(ChannelV2Activity instance) {
    // Members are set through the static inject method.
  }

  /**
   * A second call replaces the earlier factory.
   */
  public static void injectViewModelFactory(
      ChannelV2Activity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
