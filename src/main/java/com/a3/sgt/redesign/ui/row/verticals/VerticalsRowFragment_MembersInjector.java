package com.a3.sgt.redesign.ui.row.verticals;

import com.a3.sgt.redesign.ui.row.verticals.adapter.VerticalsAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerticalsRowFragment_MembersInjector implements MembersInjector<VerticalsRowFragment> {
  // Direct field writes, so the fragment's fields must stay visible to this package.
  public static void injectNavigator(VerticalsRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(VerticalsRowFragment instance,
      VerticalsRowPresenter presenter) {
    instance.presenter = presenter;
  }

  // The parameter is named adapter but lands in the verticalsAdapter field; renaming that field in
  // the fragment breaks this assignment.
  public static void injectAdapter(VerticalsRowFragment instance, VerticalsAdapter adapter) {
    instance.verticalsAdapter = adapter;
  }
}
