/*
 * Dagger members injector for SectionActivity. It holds one provider each for the presenter and
 * the adapter. In injectMembers it takes one value from each provider and assigns it to the
 * activity's package-visible @Inject field.
 */
package com.a3.sgt.ui.section;

import com.a3.sgt.ui.section.sectionlist.adapter.SectionAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SectionActivity_MembersInjector implements MembersInjector<SectionActivity> {
  @Override
  public void injectMembers(SectionActivity instance) {
    // The presenter is assigned before the adapter, each through its own static helper.
    injectPresenter(instance, presenter.get());
    injectAdapter(instance, adapter.get());
  }

  public static void injectPresenter(SectionActivity instance, SectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SectionActivity instance, SectionAdapter adapter) {
    instance.adapter = adapter;
  }

  private final Provider<SectionPresenter> presenter;

  private final Provider<SectionAdapter> adapter;

  public SectionActivity_MembersInjector(Provider<SectionPresenter> presenter,
      Provider<SectionAdapter> adapter) {
    this.presenter = presenter;
    this.adapter = adapter;
  }
}
