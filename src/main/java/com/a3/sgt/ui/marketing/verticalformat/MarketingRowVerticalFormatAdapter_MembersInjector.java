package com.a3.sgt.ui.marketing.verticalformat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MarketingRowVerticalFormatAdapter_MembersInjector implements MembersInjector<MarketingRowVerticalFormatAdapter> {
  /**
   * Nothing declared in this class is injected; the tablet flag comes from the base adapter
   * injector.
   */
  @Override
  public void injectMembers(MarketingRowVerticalFormatAdapter instance) {
    // This class only participates in members injection from parent injectors.
  }
}
