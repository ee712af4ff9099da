/*
 * Dagger members injector for SeriesPlayerRecommendationsTabletAdapter. Its injectMembers performs
 * no assignments, so all injection happens in the factory.
 */
package com.a3.sgt.ui.row.series.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SeriesPlayerRecommendationsTabletAdapter_MembersInjector implements MembersInjector<SeriesPlayerRecommendationsTabletAdapter> {

  public SeriesPlayerRecommendationsTabletAdapter_MembersInjector() {
  }

  @Override
  public void injectMembers(SeriesPlayerRecommendationsTabletAdapter instance) {
  }
}
