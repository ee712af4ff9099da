/*
 * Builds PeopleAdapter instances for Dagger: each get() constructs a fresh adapter and then sets
 * its tablet flag from the Boolean provider.
 */
package com.a3.sgt.ui.row.people.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeopleAdapter_Factory implements Factory<PeopleAdapter> {
  private Provider<Boolean> booleanProvider;

  public PeopleAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public PeopleAdapter get() {
    PeopleAdapter instance = newInstance();
    // The flag is read from the provider on every get(), so each adapter takes the value current
    // when it is created; newInstance alone only runs the constructor and leaves the flag unset.
    BaseAdapter_MembersInjector.injectTablet(instance, booleanProvider.get());
    return instance;
  }

  public static PeopleAdapter_Factory create(Provider<Boolean> booleanProvider) {
    return new PeopleAdapter_Factory(booleanProvider);
  }

  public static PeopleAdapter newInstance() {
    return new PeopleAdapter();
  }
}
