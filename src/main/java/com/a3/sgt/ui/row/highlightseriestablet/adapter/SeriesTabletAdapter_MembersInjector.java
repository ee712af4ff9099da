/*
 * Dagger members injector for SeriesTabletAdapter whose injectMembers sets nothing; the tablet
 * member is set by the factory instead.
 */
package com.a3.sgt.ui.row.highlightseriestablet.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SeriesTabletAdapter_MembersInjector implements MembersInjector<SeriesTabletAdapter> {
  @Override
  public void injectMembers(SeriesTabletAdapter instance) {
  }
}
