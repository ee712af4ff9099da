/*
 * Dagger members injector declared for PeopleAdapter, implementing MembersInjector for that
 * adapter type.
 */
package com.a3.sgt.ui.row.people.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PeopleAdapter_MembersInjector implements MembersInjector<PeopleAdapter> {
  @Override
  public void injectMembers(PeopleAdapter instance) {
  }
}
