/*
 * Fills MyAtresplayerSectionFragment's injected field for Dagger. injectMembers takes one
 * MyAtresplayerRowAdapter from the stored provider and passes it to the static injectRowAdapter,
 * which writes it straight into the fragment.
 */
package com.a3.sgt.redesign.ui.myatresplayer.section;

import com.a3.sgt.redesign.ui.myatresplayer.adapter.row.MyAtresplayerRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerSectionFragment_MembersInjector
    implements MembersInjector<MyAtresplayerSectionFragment> {
  @Override
  public void injectMembers(MyAtresplayerSectionFragment instance) {
    injectRowAdapter(instance, rowAdapterProvider.get());
  }

  private final Provider<MyAtresplayerRowAdapter> rowAdapterProvider;

  public MyAtresplayerSectionFragment_MembersInjector(
      Provider<MyAtresplayerRowAdapter> rowAdapterProvider) {
    this.rowAdapterProvider = rowAdapterProvider;
  }

  public static void injectRowAdapter(
      MyAtresplayerSectionFragment instance, MyAtresplayerRowAdapter rowAdapter) {
    // Assigns the field directly rather than through a setter, so _adapter must stay visible to
    // this package; making it private or renaming it stops this from compiling.
    instance._adapter = rowAdapter;
  }
}
