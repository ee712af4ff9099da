/*
 * Lets the injection graph give a CategoryGridFragment its EventPresenter by assigning it directly
 * to the fragment's eventPresenter field.
 */
package com.a3.sgt.redesign.ui.category.viewType.grid;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CategoryGridFragment_MembersInjector implements MembersInjector<CategoryGridFragment> {
  @Override
  public void injectMembers(CategoryGridFragment instance) {
    // Members are set through the static inject method.
  }

  /**
   * The eventPresenter field must be reachable from this package; a second call replaces the
   * earlier presenter.
   */
  public static void injectPresenter(CategoryGridFragment instance,
      EventPresenter presenter) {
    instance.eventPresenter = presenter;
  }
}
