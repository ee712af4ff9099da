/*
 * Fills the navigator and presenter fields of an existing TagsRowFragment from two providers held
 * since construction. injectMembers reads each provider once per call, navigator first, and hands
 * the values to the static injectNavigator and injectPresenter. Those setters write the fields
 * directly and can also be called alone with ready-made values.
 */
package com.a3.sgt.redesign.ui.row.tags;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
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
  private final Provider<Navigator> navigatorProvider;
  private final Provider<TagsRowPresenter> presenterProvider;

  public TagsRowFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<TagsRowPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagsRowFragment> create(Provider<Navigator> navigatorProvider, Provider<TagsRowPresenter> presenterProvider) {
    return new TagsRowFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TagsRowFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes straight into mNavigator, so that field must stay visible to this class and must not be
  // private.
  public static void injectNavigator(TagsRowFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectPresenter(TagsRowFragment instance, TagsRowPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
