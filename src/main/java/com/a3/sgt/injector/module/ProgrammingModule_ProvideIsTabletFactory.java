/*
 * Supplies the tablet flag, as read by ProgrammingModule.isTablet from a boolean resource, on each
 * request.
 */
package com.a3.sgt.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgrammingModule_ProvideIsTabletFactory implements Factory<Boolean> {
  /**
   * Module whose activity resources are read each time.
   */
  private final ProgrammingModule module;

  public ProgrammingModule_ProvideIsTabletFactory(ProgrammingModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyProvideIsTablet(module);
  }

  public static ProgrammingModule_ProvideIsTabletFactory create(ProgrammingModule module) {
    return new ProgrammingModule_ProvideIsTabletFactory(module);
  }

  public static Boolean proxyProvideIsTablet(ProgrammingModule instance) {
    // isTablet returns a boxed Boolean, so unlike the int factories this one keeps the null check,
    // throwing NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.isTablet());
  }
}
