/*
 * Writes the single enabled flag of a BaseDialogFragment. Each injectMembers call reads a Boolean
 * from the provider and unboxes it into the primitive field.
 */
package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseDialogFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseDialogFragment<T>> {
  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    // A null from the provider throws NullPointerException on unboxing, before the field changes.
    injectEnabled(instance, enabledProvider.get());
  }

  private final Provider<Boolean> enabledProvider;

  public BaseDialogFragment_MembersInjector(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  public static <T extends ViewBinding> void injectEnabled(BaseDialogFragment<T> instance,
      boolean enabled) {
    instance.enabled = enabled;
  }
}
