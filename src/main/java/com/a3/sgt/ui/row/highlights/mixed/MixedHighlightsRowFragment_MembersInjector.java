/*
 * Dagger members injector that copies the value of mainChannelProvider into the fragment's
 * package-private mainChannel field whenever injectMembers runs. The static injectMainChannel lets
 * a component assign a value directly.
 */
package com.a3.sgt.ui.row.highlights.mixed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@DaggerGenerated
@QualifierMetadata
public final class MixedHighlightsRowFragment_MembersInjector
    implements MembersInjector<MixedHighlightsRowFragment> {
  private final Provider<Boolean> mainChannelProvider;

  public MixedHighlightsRowFragment_MembersInjector(Provider<Boolean> mainChannelProvider) {
    this.mainChannelProvider = mainChannelProvider;
  }

  public static MembersInjector<MixedHighlightsRowFragment> create(Provider<Boolean> mainChannelProvider) {
    return new MixedHighlightsRowFragment_MembersInjector(mainChannelProvider);
  }

  @Override
  public void injectMembers(MixedHighlightsRowFragment instance) {
    // Unboxing the provided Boolean throws NullPointerException if the provider returns null.
    injectMainChannel(instance, mainChannelProvider.get());
  }

  public static void injectMainChannel(MixedHighlightsRowFragment instance, boolean mainChannel) {
    instance.mainChannel = mainChannel;
  }
}
