/*
 * Meets Dagger's MembersInjector contract for PremiereAdapter. injectMembers sets nothing, because
 * PremiereAdapter_Factory sets the tablet flag itself.
 */
package com.a3.sgt.redesign.ui.row.premiere.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PremiereAdapter_MembersInjector implements MembersInjector<PremiereAdapter> {

  @Override
  public void injectMembers(PremiereAdapter instance) {
    // No members of its own to inject.
  }
}
