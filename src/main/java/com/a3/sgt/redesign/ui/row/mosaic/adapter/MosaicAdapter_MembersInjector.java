/*
 * Meets Dagger's MembersInjector contract for MosaicAdapter. injectMembers sets nothing, because
 * MosaicAdapter_Factory sets the tablet flag directly.
 */
package com.a3.sgt.redesign.ui.row.mosaic.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MosaicAdapter_MembersInjector implements MembersInjector<MosaicAdapter> {

  @Override
  public void injectMembers(MosaicAdapter instance) {
    // No members of its own to inject.
  }
}
