/*
 * Injects the presenter into a TagDetailActivity that already exists. injectMembers reads one
 * TagDetailPresenter from presenterProvider on each call and hands it to injectPresenter, which
 * assigns it to the activity.
 */
package com.a3.sgt.ui.rowdetail.tagdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagDetailActivity_MembersInjector implements MembersInjector<TagDetailActivity> {
  private Provider<TagDetailPresenter> presenterProvider;

  public TagDetailActivity_MembersInjector(Provider<TagDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TagDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TagDetailActivity instance, TagDetailPresenter presenter) {
    // The field is assigned directly, so presenter cannot be private in TagDetailActivity.
    instance.presenter = presenter;
  }
}
