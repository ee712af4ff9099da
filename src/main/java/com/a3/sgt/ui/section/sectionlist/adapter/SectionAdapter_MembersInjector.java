/*
 * Member injection for SectionAdapter sets nothing; the adapter's grid and tablet flags are
 * applied by SectionAdapter_Factory instead.
 */
package com.a3.sgt.ui.section.sectionlist.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SectionAdapter_MembersInjector implements MembersInjector<SectionAdapter> {
  public SectionAdapter_MembersInjector() {
  }

  @Override
  public void injectMembers(SectionAdapter instance) {
  }
}
