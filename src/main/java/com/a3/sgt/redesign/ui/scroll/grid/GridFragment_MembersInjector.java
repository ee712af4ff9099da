/*
 * Dagger helper for GridFragment. Its static method stores the given EventPresenter straight into
 * the fragment's presenter field and replaces any value the field already held, so the field must
 * be reachable from this package.
 */
package com.a3.sgt.redesign.ui.scroll.grid;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GridFragment_MembersInjector implements MembersInjector<GridFragment> {
  @Override
  public void injectMembers(GridFragment instance) {
    // Injection goes through the static helper below.
  }

  public static void injectPresenter(GridFragment instance, EventPresenter presenter) {
    instance.presenter = presenter;
  }
}
