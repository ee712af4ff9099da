package com.a3.sgt.redesign.ui.row.tags;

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
public final class TagsRowFragment_MembersInjector implements MembersInjector<TagsRowFragment> {
  // Writes the field directly, so navigator in TagsRowFragment must stay non-private; no null
  // check is done here.
  public static void injectNavigator(TagsRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(TagsRowFragment instance, TagsRowPresenter presenter) {
    instance.presenter = presenter;
  }
}
