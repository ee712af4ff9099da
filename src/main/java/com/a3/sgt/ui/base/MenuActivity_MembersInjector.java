/*
 * Assigns the debug interface to a MenuActivity for Dagger. Each injectMembers call takes one
 * value from the provider and writes it straight into the package-private field.
 */
package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.debug.DebugInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class MenuActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<MenuActivity<T>> {
  private final Provider<DebugInterface> debugInterfaceProvider;

  public MenuActivity_MembersInjector(Provider<DebugInterface> debugInterfaceProvider) {
    this.debugInterfaceProvider = debugInterfaceProvider;
  }

  public static <T extends ViewBinding> MembersInjector<MenuActivity<T>> create(Provider<DebugInterface> debugInterfaceProvider) {
    return new MenuActivity_MembersInjector<>(debugInterfaceProvider);
  }

  @Override
  public void injectMembers(MenuActivity<T> instance) {
    // A new provider.get() runs on every injection. Whether that yields a shared or fresh instance
    // depends on the provider's binding.
    injectDebugInterface(instance, debugInterfaceProvider.get());
  }

    /**
     * Static and raw-typed, so any MenuActivity can be injected without the generic binding type.
     */
    public static void injectDebugInterface(MenuActivity instance,
            DebugInterface debugInterface) {
        instance.debugInterface = debugInterface;
    }
}
