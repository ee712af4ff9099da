/*
 * injectMembers leaves ClipsAdapter unchanged; the tablet flag is set by ClipsAdapter_Factory
 * instead.
 */
package com.a3.sgt.ui.rowdetail.tablist.clips.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClipsAdapter_MembersInjector implements MembersInjector<ClipsAdapter> {

  public ClipsAdapter_MembersInjector() {
  }

  @Override
  public void injectMembers(ClipsAdapter instance) {
  }
}
