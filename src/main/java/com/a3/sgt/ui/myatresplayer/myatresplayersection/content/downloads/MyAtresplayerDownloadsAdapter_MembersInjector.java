/*
 * Dagger members injector for the downloads adapter; injectMembers sets nothing, while the factory
 * sets the inherited multi-column flag.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyAtresplayerDownloadsAdapter_MembersInjector implements MembersInjector<MyAtresplayerDownloadsAdapter> {
  @Override
  public void injectMembers(MyAtresplayerDownloadsAdapter instance) {
  }
}
