package com.a3.sgt.ui.row.highlights.mixed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MixedHighlightsRowFragment_MembersInjector
    implements MembersInjector<MixedHighlightsRowFragment> {

  /**
   * Assigns the field directly, which is why mainChannel cannot be private.
   */
  public static void injectMainChannel(MixedHighlightsRowFragment instance, boolean mainChannel) {
    instance.mainChannel = mainChannel;
  }
}
