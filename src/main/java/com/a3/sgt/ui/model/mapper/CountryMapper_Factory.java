/*
 * Creates CountryMapper objects for Dagger; the mapper needs no dependencies, so each get() call
 * returns a fresh instance from the no-argument constructor.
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
public final class CountryMapper_Factory implements Factory<CountryMapper> {
  @Override
  public CountryMapper get() {
    return newInstance();
  }

  public static CountryMapper newInstance() {
    return new CountryMapper();
  }

  // Holds one shared factory instance, which the JVM creates lazily when this nested class is
  // first touched.
  private static final class InstanceHolder {
    static final CountryMapper_Factory INSTANCE = new CountryMapper_Factory();
  }
}
