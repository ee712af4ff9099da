package com.a3.sgt.ui.marketing.format;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MarketingRowFormatAdapter_MembersInjector implements MembersInjector<MarketingRowFormatAdapter> {
  /**
   * Nothing declared here is injected; the tablet flag comes from the base adapter injector.
   */
  @Override
  public void injectMembers(MarketingRowFormatAdapter instance) {
    // This class only participates in members injection from parent injectors.
  }
}
