/*
 * Meets Dagger's MembersInjector contract for MixedAdapter. injectMembers sets nothing here,
 * because MixedAdapter_Factory sets the tablet flag itself.
 */
package com.a3.sgt.redesign.ui.row.mixed.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MixedAdapter_MembersInjector implements MembersInjector<MixedAdapter> {

  @Override
  public void injectMembers(MixedAdapter instance) {
    // No members of its own to inject.
  }
}
