/*
 * Fills the presenter field of an existing StartoverDialogFragment. injectMembers takes a
 * presenter from the provider and hands it to the static injectPresenter, which assigns the field
 * directly.
 */
package com.a3.sgt.ui.home.dialog;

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
public final class StartoverDialogFragment_MembersInjector implements MembersInjector<StartoverDialogFragment> {
  private Provider<StartoverDialogPresenter> presenterProvider;

  public StartoverDialogFragment_MembersInjector(
      Provider<StartoverDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StartoverDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Being static, it lets a caller that already holds a presenter assign it without a provider;
  // there is no null check, so passing null leaves the field null.
  public static void injectPresenter(StartoverDialogFragment instance,
      StartoverDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
