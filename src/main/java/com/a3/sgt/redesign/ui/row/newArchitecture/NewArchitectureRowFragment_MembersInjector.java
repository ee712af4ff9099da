/*
 * Sets the _presenter and _rowAdapter fields of a NewArchitectureRowFragment from outside the
 * fragment. Each static method does one plain assignment, so the two may be called in either
 * order, and calling one again replaces the earlier value.
 */
package com.a3.sgt.redesign.ui.row.newArchitecture;

import com.a3.sgt.redesign.ui.row.newArchitecture.adapter.NewArchitectureRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NewArchitectureRowFragment_MembersInjector 
    implements MembersInjector<NewArchitectureRowFragment> {

  @Override
  public void injectMembers(NewArchitectureRowFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectPresenter(NewArchitectureRowFragment instance,
      NewArchitectureRowPresenter presenter) {
    // A direct field write, so _presenter and _rowAdapter must not be private to the fragment.
    instance._presenter = presenter;
  }

  public static void injectAdapter(NewArchitectureRowFragment instance,
      NewArchitectureRowAdapter rowAdapter) {
    instance._rowAdapter = rowAdapter;
  }
}
