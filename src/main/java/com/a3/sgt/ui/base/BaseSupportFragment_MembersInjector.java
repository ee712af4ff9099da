/*
 * Sets the injected flag of a BaseSupportFragment: injectMembers takes one Boolean from the
 * provider per call, and injectFlag writes it, unboxed, into the protected field that subclasses
 * can read.
 */
package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseSupportFragment_MembersInjector<T extends ViewBinding>
    implements MembersInjector<BaseSupportFragment<T>> {
  private final Provider<Boolean> flagProvider;

  public BaseSupportFragment_MembersInjector(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public void injectMembers(final BaseSupportFragment<T> instance) {
    injectFlag(instance, flagProvider.get());
  }

  public static void injectFlag(final BaseSupportFragment instance, final boolean flag) {
    instance.injected = flag;
  }
}
