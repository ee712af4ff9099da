/*
 * Fills the activity's presenter and adapter fields from two providers, presenter first, calling
 * each provider once per injectMembers call.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib;

import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.adapter.TagsDistribAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TagsDistribActivity_MembersInjector implements MembersInjector<TagsDistribActivity> {
  private final Provider<TagsDistribPresenter> presenterProvider;

  private final Provider<TagsDistribAdapter> adapterProvider;

  public TagsDistribActivity_MembersInjector(
      Provider<TagsDistribPresenter> presenterProvider, Provider<TagsDistribAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TagsDistribActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These setters assign the fields directly, so presenter and adapter in the activity must stay
   * non-private and in this package.
   */
  public static void injectPresenter(TagsDistribActivity instance,
      TagsDistribPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(TagsDistribActivity instance, TagsDistribAdapter adapter) {
    instance.adapter = adapter;
  }
}
