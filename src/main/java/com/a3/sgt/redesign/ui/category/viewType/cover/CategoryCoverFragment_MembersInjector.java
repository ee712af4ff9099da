/*
 * Lets the injection graph give a CategoryCoverFragment its CategoryCoverAdapter by writing it
 * straight into the fragment's _coverAdapter field.
 */
package com.a3.sgt.redesign.ui.category.viewType.cover;

import com.a3.sgt.redesign.ui.category.viewType.cover.adapter.CategoryCoverAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CategoryCoverFragment_MembersInjector implements MembersInjector<CategoryCoverFragment> {
  @Override
  public void injectMembers(CategoryCoverFragment instance) {
    // Members are set through the static inject method.
  }

  /**
   * The field must be reachable from this package, and a second call replaces the earlier adapter.
   */
  public static void injectAdapter(
      CategoryCoverFragment instance, CategoryCoverAdapter adapter) {
    instance._coverAdapter = adapter;
  }
}
