/*
 * Supplies RecordingsMapper objects through a no-argument constructor; get delegates to
 * newInstance, so each call yields a distinct mapper and the factory holds no providers.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecordingsMapper_Factory implements Factory<RecordingsMapper> {
  @Override
  public RecordingsMapper get() {
    return newInstance();
  }

  public static RecordingsMapper newInstance() {
    return new RecordingsMapper();
  }

  private static final class InstanceHolder {
    static final RecordingsMapper_Factory INSTANCE = new RecordingsMapper_Factory();
  }
}
