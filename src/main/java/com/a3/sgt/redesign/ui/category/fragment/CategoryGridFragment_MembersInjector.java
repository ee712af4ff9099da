/*
 * Lets Dagger set the presenter field of a CategoryGridFragment. The interface method
 * injectMembers refuses every call, so the component must call the static injectPresenter setter
 * instead.
 */
package com.a3.sgt.redesign.ui.category.fragment;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryGridFragment_MembersInjector implements MembersInjector<CategoryGridFragment> {
  @Override
  public void injectMembers(CategoryGridFragment instance) {
    // Injection only goes through the static injectPresenter method.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(CategoryGridFragment instance, EventPresenter presenter) {
    // Writes the field directly with no null check, so a null presenter is stored as given. The
    // field must not be private for this write to compile.
    instance.presenter = presenter;
  }
}
