/*
 * Dagger members injector for ProgrammingGridTabAdapter whose injectMembers has an empty body and
 * leaves the instance unchanged.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgrammingGridTabAdapter_MembersInjector implements MembersInjector<ProgrammingGridTabAdapter> {
  public ProgrammingGridTabAdapter_MembersInjector() {
  }

  @Override
  public void injectMembers(ProgrammingGridTabAdapter instance) {
  }
}
