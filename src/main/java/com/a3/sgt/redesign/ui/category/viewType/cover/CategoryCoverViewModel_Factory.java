/*
 * Supplies CategoryCoverViewModel instances that need no dependencies: get and newInstance both
 * run the no-argument constructor, while create returns one shared factory object.
 */
package com.a3.sgt.redesign.ui.category.viewType.cover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryCoverViewModel_Factory implements Factory<CategoryCoverViewModel> {
  @Override
  public CategoryCoverViewModel get() {
    // Each call builds a new view model; nothing is cached.
    return newInstance();
  }

  public static CategoryCoverViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryCoverViewModel newInstance() {
    return new CategoryCoverViewModel();
  }

  /**
   * INSTANCE is created the first time create touches this holder class, and the JVM's
   * class-initialization lock ensures it is built only once.
   */
  private static final class InstanceHolder {
    static final CategoryCoverViewModel_Factory INSTANCE = new CategoryCoverViewModel_Factory();
  }
}
