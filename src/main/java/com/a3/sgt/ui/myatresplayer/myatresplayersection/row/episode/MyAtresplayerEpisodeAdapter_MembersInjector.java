/*
 * Dagger members injector for the episode adapter; it injects no fields of its own, so
 * injectMembers does nothing.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerEpisodeAdapter_MembersInjector
    implements MembersInjector<MyAtresplayerEpisodeAdapter> {
  @Override
  public void injectMembers(MyAtresplayerEpisodeAdapter instance) {
  }
}
