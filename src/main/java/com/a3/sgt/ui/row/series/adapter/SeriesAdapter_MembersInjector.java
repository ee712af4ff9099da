/*
 * Dagger members injector for SeriesAdapter. injectMembers leaves the instance unchanged; the
 * tablet flag is set by the factory instead.
 */
package com.a3.sgt.ui.row.series.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SeriesAdapter_MembersInjector implements MembersInjector<SeriesAdapter> {

  public SeriesAdapter_MembersInjector() {
  }

  @Override
  public void injectMembers(SeriesAdapter instance) {
  }
}
