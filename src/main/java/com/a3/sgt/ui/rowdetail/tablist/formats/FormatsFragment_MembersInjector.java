package com.a3.sgt.ui.rowdetail.tablist.formats;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tablist.formats.adapter.FormatsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FormatsFragment_MembersInjector implements MembersInjector<FormatsFragment> {
  /**
   * These setters write straight into the fragment's fields, so those fields must not become
   * private.
   */
  public static void injectFormatsPresenter(FormatsFragment instance,
      FormatsPresenter formatsPresenter) {
    instance.formatsPresenter = formatsPresenter;
  }

  public static void injectNavigator(FormatsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFormatsAdapter(FormatsFragment instance,
      FormatsAdapter formatsAdapter) {
    instance.formatsAdapter = formatsAdapter;
  }

  /**
   * Decides whether the fragment uses a grid layout.
   */
  public static void injectHasSortBy3(FormatsFragment instance, boolean hasSortBy3) {
    instance.hasSortBy3 = hasSortBy3;
  }
}
