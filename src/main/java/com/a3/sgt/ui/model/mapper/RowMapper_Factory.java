/*
 * Supplies RowMapper objects, which take no dependencies. create always returns the same factory,
 * held in a nested class that the JVM initializes lazily and thread-safely on first use. get and
 * newInstance build a new RowMapper on each call.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RowMapper_Factory implements Factory<RowMapper> {
  @Override
  public RowMapper get() {
    return newInstance();
  }

  public static RowMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RowMapper newInstance() {
    return new RowMapper();
  }

  private static final class InstanceHolder {
    static final RowMapper_Factory INSTANCE = new RowMapper_Factory();
  }
}
