/*
 * Supplies the pixels-per-minute value for the grid from ProgrammingModule as a Dagger
 * Factory<Integer>, calling the module anew on each get() instead of holding a cached result.
 */
package com.a3.sgt.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgrammingModule_GetPixelsPerMinuteOfGridFactory implements Factory<Integer> {
  private ProgrammingModule module;

  public ProgrammingModule_GetPixelsPerMinuteOfGridFactory(ProgrammingModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // Boxes the primitive from the static helper into the Integer that Factory requires.
    return proxyGetPixelsPerMinuteOfGrid(module);
  }

  /**
   * Returns int, so the module's value cannot be null and passes through unchecked.
   */
  public static int proxyGetPixelsPerMinuteOfGrid(ProgrammingModule instance) {
    return instance.getPixelsPerMinuteOfGrid();
  }
}
