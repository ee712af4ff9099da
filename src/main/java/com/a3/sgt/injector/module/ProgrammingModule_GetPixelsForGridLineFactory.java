/*
 * Supplies the grid-line pixel value from ProgrammingModule as a Dagger Factory<Integer>, so each
 * get() asks the module again rather than caching the number.
 */
package com.a3.sgt.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgrammingModule_GetPixelsForGridLineFactory implements Factory<Integer> {
  private ProgrammingModule module;

  public ProgrammingModule_GetPixelsForGridLineFactory(ProgrammingModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from the static helper is autoboxed here to satisfy the Factory<Integer> return
    // type.
    return proxyGetPixelsForGridLine(module);
  }

  /**
   * Static entry that callers can use with their own module instance; it returns a primitive int,
   * so no null check is needed.
   */
  public static int proxyGetPixelsForGridLine(ProgrammingModule instance) {
    return instance.getPixelsForGridLine();
  }
}
