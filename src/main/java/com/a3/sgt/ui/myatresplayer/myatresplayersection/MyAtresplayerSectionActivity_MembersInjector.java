/*
 * Gives a MyAtresplayerSectionActivity its presenter by taking one from the held provider and
 * writing it straight into the activity's presenter field.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerSectionActivity_MembersInjector implements MembersInjector<MyAtresplayerSectionActivity> {
  private Provider<MyAtresplayerSectionPresenter> presenterProvider;

  public MyAtresplayerSectionActivity_MembersInjector(
      Provider<MyAtresplayerSectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAtresplayerSectionActivity> create(
      Provider<MyAtresplayerSectionPresenter> presenterProvider) {
    return new MyAtresplayerSectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAtresplayerSectionActivity instance) {
    // The provider is asked again on every injection, so whether repeated injections share one
    // presenter depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyAtresplayerSectionActivity instance,
      MyAtresplayerSectionPresenter presenter) {
    // This is a plain field write, so the activity's presenter field must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
