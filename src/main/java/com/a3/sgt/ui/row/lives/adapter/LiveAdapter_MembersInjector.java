/*
 * Dagger members injector for LiveAdapter. injectMembers is empty, so running it leaves the
 * adapter unchanged.
 */
package com.a3.sgt.ui.row.lives.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LiveAdapter_MembersInjector implements MembersInjector<LiveAdapter> {
  @Override
  public void injectMembers(LiveAdapter instance) {

  }
}
