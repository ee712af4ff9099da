/*
 * Gives Dagger TempViewModelToItemRowMapper objects. get and the static newInstance share one path
 * that builds a new mapper with the no-argument constructor each time, so callers never receive a
 * shared mapper.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TempViewModelToItemRowMapper_Factory implements Factory<TempViewModelToItemRowMapper> {
  @Override
  public TempViewModelToItemRowMapper get() {
    return newInstance();
  }

  public static TempViewModelToItemRowMapper newInstance() {
    return new TempViewModelToItemRowMapper();
  }

  private static final class InstanceHolder {
    static final TempViewModelToItemRowMapper_Factory INSTANCE = new TempViewModelToItemRowMapper_Factory();
  }
}
