/*
 * Dagger members injector that sets one boolean on an AutostartAlertFragment. injectMembers reads
 * flagProvider once and passes the value to injectFlag.
 */
package com.a3.sgt.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class AutostartAlertFragment_MembersInjector implements MembersInjector<AutostartAlertFragment> {
  /**
   * Supplies the value injected into the fragment's handled field.
   */
  private final Provider<Boolean> flagProvider;

  public AutostartAlertFragment_MembersInjector(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static MembersInjector<AutostartAlertFragment> create(Provider<Boolean> flagProvider) {
    return new AutostartAlertFragment_MembersInjector(flagProvider);
  }

  @Override
  public void injectMembers(AutostartAlertFragment instance) {
    // The Boolean from the provider is unboxed when passed to injectFlag, so a null value throws a
    // NullPointerException here.
    injectFlag(instance, flagProvider.get());
  }

  /**
   * Writes the injected boolean straight into the fragment's handled field.
   */
  public static void injectFlag(AutostartAlertFragment instance, boolean flag) {
    instance.handled = flag;
  }
}
