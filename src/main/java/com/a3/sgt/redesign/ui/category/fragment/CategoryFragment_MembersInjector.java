/*
 * Lets Dagger set the adapter field of a CategoryFragment. The interface method injectMembers
 * refuses every call, so the component must call the static injectAdapter setter instead.
 */
package com.a3.sgt.redesign.ui.category.fragment;

import com.a3.sgt.redesign.ui.category.fragment.adapter.CategoryRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  @Override
  public void injectMembers(CategoryFragment instance) {
    // Injection only goes through the static injectAdapter method.
    throw new UnsupportedOperationException();
  }

  public static void injectAdapter(CategoryFragment instance, CategoryRowAdapter adapter) {
    // Writes the field directly with no null check, so a null adapter is stored as given. The
    // field must not be private for this write to compile.
    instance.adapter = adapter;
  }
}
