package com.a3.sgt.ui.section.sectionrowlist;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.section.sectionrowlist.adapter.SectionRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated setters that assign the fragment's fields directly. The adapter, navigator and
 * presenter fields must stay non-private for these assignments to compile.
 */
@DaggerGenerated
@QualifierMetadata
public final class SectionRowListFragment_MembersInjector implements MembersInjector<SectionRowListFragment> {
  public static void injectAdapter(SectionRowListFragment instance, SectionRowAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(SectionRowListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(SectionRowListFragment instance,
      SectionRowListPresenter presenter) {
    instance.presenter = presenter;
  }
}
