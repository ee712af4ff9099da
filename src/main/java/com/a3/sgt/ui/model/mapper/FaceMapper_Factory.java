/*
 * Creates FaceMapper objects for Dagger; the mapper takes no dependencies, so get() returns a new
 * mapper from the empty constructor.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FaceMapper_Factory implements Factory<FaceMapper> {
  @Override
  public FaceMapper get() {
    return newInstance();
  }

  public static FaceMapper newInstance() {
    return new FaceMapper();
  }

  // Nested holder that lazily creates one shared factory instance on first access.
  private static final class InstanceHolder {
    static final FaceMapper_Factory INSTANCE = new FaceMapper_Factory();
  }
}
