/*
 * Lets the injection graph hand a ChannelFragment its HorizontalRowManager by assigning it
 * directly to the horizontalRowManager field.
 */
package com.a3.sgt.redesign.ui.channel;

import com.a3.sgt.redesign.ui.row.HorizontalRowManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  @Override
  public void injectMembers(ChannelFragment instance) {
    // Members are set through the static inject method.
  }

  /**
   * The field must be reachable from this package; calling again replaces the previous manager.
   */
  public static void injectRowManager(
      ChannelFragment instance, HorizontalRowManager rowManager) {
    instance.horizontalRowManager = rowManager;
  }
}
