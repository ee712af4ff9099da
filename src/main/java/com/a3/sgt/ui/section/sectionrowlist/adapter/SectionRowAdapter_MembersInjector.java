/*
 * Member injection for SectionRowAdapter leaves the instance untouched; the tablet flag is set by
 * SectionRowAdapter_Factory instead.
 */
package com.a3.sgt.ui.section.sectionrowlist.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SectionRowAdapter_MembersInjector implements MembersInjector<SectionRowAdapter> {
  public SectionRowAdapter_MembersInjector() {
  }

  @Override
  public void injectMembers(SectionRowAdapter instance) {
  }
}
