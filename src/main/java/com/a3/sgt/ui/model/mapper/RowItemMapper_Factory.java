/*
 * Supplies RowItemMapper objects through a no-argument constructor; get delegates to newInstance,
 * so each call yields a distinct mapper and no state is kept.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RowItemMapper_Factory implements Factory<RowItemMapper> {
  @Override
  public RowItemMapper get() {
    return newInstance();
  }

  public static RowItemMapper newInstance() {
    return new RowItemMapper();
  }

  private static final class InstanceHolder {
    static final RowItemMapper_Factory INSTANCE = new RowItemMapper_Factory();
  }
}
