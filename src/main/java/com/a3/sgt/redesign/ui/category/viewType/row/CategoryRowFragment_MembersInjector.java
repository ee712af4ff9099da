/*
 * Lets the injection graph give a CategoryRowFragment its CategoryRowAdapter by assigning it
 * directly to the fragment's _rowAdapter field.
 */
package com.a3.sgt.redesign.ui.category.viewType.row;

import com.a3.sgt.redesign.ui.category.viewType.row.adapter.CategoryRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CategoryRowFragment_MembersInjector implements MembersInjector<CategoryRowFragment> {
  @Override
  public void injectMembers(CategoryRowFragment instance) {
    // Members are set through the static inject method.
  }

  /**
   * The _rowAdapter field must be reachable from this package; a second call replaces the earlier
   * adapter.
   */
  public static void injectAdapter(
      CategoryRowFragment instance, CategoryRowAdapter adapter) {
    instance._rowAdapter = adapter;
  }
}
