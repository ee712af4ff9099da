/*
 * Dagger members injector for ClipsAdapter; injectMembers sets no field on the adapter.
 */
package com.a3.sgt.ui.row.clips.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClipsAdapter_MembersInjector implements MembersInjector<ClipsAdapter> {
  @Override
  public void injectMembers(ClipsAdapter instance) {
  }
}
