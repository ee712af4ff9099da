/*
 * Creates GenresMapper objects for Dagger; the mapper has no dependencies, so get() returns a new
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
public final class GenresMapper_Factory implements Factory<GenresMapper> {
  @Override
  public GenresMapper get() {
    return newInstance();
  }

  public static GenresMapper newInstance() {
    return new GenresMapper();
  }

  // Holds one lazily created factory instance, built when this nested class is first used.
  private static final class InstanceHolder {
    static final GenresMapper_Factory INSTANCE = new GenresMapper_Factory();
  }
}
