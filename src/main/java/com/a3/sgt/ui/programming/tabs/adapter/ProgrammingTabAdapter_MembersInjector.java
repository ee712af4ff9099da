package com.a3.sgt.ui.programming.tabs.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * No members of this class are injected. The inherited tablet flag is set in the factory instead.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProgrammingTabAdapter_MembersInjector implements MembersInjector<ProgrammingTabAdapter> {
  @Override
  public void injectMembers(ProgrammingTabAdapter instance) {
  }
}
