/*
 * Sets the injected flag of a BaseFragment: injectMembers reads one Boolean from the provider, and
 * injectFlag stores it, unboxed to a primitive boolean, in the protected field.
 */
package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
  private final Provider<Boolean> flagProvider;

  public BaseFragment_MembersInjector(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public void injectMembers(final BaseFragment<T> instance) {
    injectFlag(instance, flagProvider.get());
  }

  public static void injectFlag(final BaseFragment instance, final boolean flag) {
    instance.injected = flag;
  }
}
