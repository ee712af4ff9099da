package com.a3.sgt.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The type Debug interface impl_ factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugInterfaceImpl_Factory implements Factory<DebugInterfaceImpl> {
  @Override
  public DebugInterfaceImpl get() {
    return newInstance();
  }

  /**
   * New instance debug interface impl.
   *
   * @return the debug interface impl
   */
  public static DebugInterfaceImpl newInstance() {
    return new DebugInterfaceImpl();
  }

  /**
   * The type Instance holder.
   */
  private static final class InstanceHolder {
    /**
     * The factory keeps no state, so one shared instance is enough; each get() still builds a new
     * DebugInterfaceImpl.
     */
    static final DebugInterfaceImpl_Factory INSTANCE = new DebugInterfaceImpl_Factory();
  }
}
