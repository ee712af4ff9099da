/*
 * Dagger helpers that assign the navigator, adapter and presenter fields of PeopleRowFragment
 * directly. injectMembers itself is empty, so the fields that onCreate and setupRecyclerView read
 * are filled only through the static inject methods.
 */
package com.a3.sgt.ui.row.people;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.people.adapter.PeopleAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PeopleRowFragment_MembersInjector implements MembersInjector<PeopleRowFragment> {
  @Override
  public void injectMembers(PeopleRowFragment instance) {

  }

  public static void injectNavigator(PeopleRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAdapter(PeopleRowFragment instance, PeopleAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(PeopleRowFragment instance, PeopleRowPresenter presenter) {
    instance.presenter = presenter;
  }
}
