/*
 * Dagger factory for CategoriesMapper, which takes no dependencies, so get() just delegates to
 * newInstance.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CategoriesMapper_Factory implements Factory<CategoriesMapper> {
  @Override
  public CategoriesMapper get() {
    return newInstance();
  }

  // Builds a fresh CategoriesMapper on every call; nothing is cached.
  public static CategoriesMapper newInstance() {
    return new CategoriesMapper();
  }

  // Holds one factory instance, created when this holder class is first used.
  private static final class InstanceHolder {
    static final CategoriesMapper_Factory INSTANCE = new CategoriesMapper_Factory();
  }
}
