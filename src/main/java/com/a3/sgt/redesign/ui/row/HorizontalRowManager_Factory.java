/*
 * Creates HorizontalRowManager for Dagger from a Boolean provider and a RowMapper provider. get
 * resolves both and newInstance calls the constructor, while create wraps the providers in a new
 * factory.
 */
package com.a3.sgt.redesign.ui.row;

import com.a3.sgt.ui.model.mapper.RowMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HorizontalRowManager_Factory implements Factory<HorizontalRowManager> {
  private final Provider<Boolean> flagProvider;

  private final Provider<RowMapper> rowMapperProvider;

  public HorizontalRowManager_Factory(
      Provider<Boolean> flagProvider, Provider<RowMapper> rowMapperProvider) {
    this.flagProvider = flagProvider;
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public HorizontalRowManager get() {
    // The Boolean from flagProvider is auto-unboxed into the constructor's boolean parameter, so a
    // provider returning null throws a NullPointerException here.
    return newInstance(flagProvider.get(), rowMapperProvider.get());
  }

  public static HorizontalRowManager_Factory create(
      Provider<Boolean> flagProvider, Provider<RowMapper> rowMapperProvider) {
    return new HorizontalRowManager_Factory(flagProvider, rowMapperProvider);
  }

  /** Proxies {@link HorizontalRowManager#HorizontalRowManager(boolean, RowMapper)}. */
  public static HorizontalRowManager newInstance(boolean flag, RowMapper rowMapper) {
    return new HorizontalRowManager(flag, rowMapper);
  }
}
