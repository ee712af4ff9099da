/*
 * Dagger members injector for SeriesVerticalAdapter. injectMembers assigns nothing; the tablet
 * flag is set by the factory.
 */
package com.a3.sgt.ui.row.series.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SeriesVerticalAdapter_MembersInjector implements MembersInjector<SeriesVerticalAdapter> {

  public SeriesVerticalAdapter_MembersInjector() {
  }

  @Override
  public void injectMembers(SeriesVerticalAdapter instance) {
  }
}
