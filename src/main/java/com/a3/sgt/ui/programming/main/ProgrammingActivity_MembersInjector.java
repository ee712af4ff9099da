/*
 * Injects the programming activity's presenter field from a single provider.
 */
package com.a3.sgt.ui.programming.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgrammingActivity_MembersInjector implements MembersInjector<ProgrammingActivity> {
  private Provider<ProgrammingPresenter> presenterProvider;

  public ProgrammingActivity_MembersInjector(Provider<ProgrammingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProgrammingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter arrives typed as Object and is cast, so passing any value that is not a
   * ProgrammingPresenter throws ClassCastException.
   */
  public static void injectPresenter(ProgrammingActivity instance, Object presenter) {
    instance.presenter = (ProgrammingPresenter) presenter;
  }
}
