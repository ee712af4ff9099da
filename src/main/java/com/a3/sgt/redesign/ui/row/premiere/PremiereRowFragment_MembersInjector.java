/*
 * Writes dependencies straight into the fields of a PremiereRowFragment, with one static method
 * for each: the presenter, the premiere adapter, the navigator and the U7DCommonPresenter. Each
 * method is a single independent assignment, so the order of calls does not matter, and calling
 * one again overwrites the field.
 */
package com.a3.sgt.redesign.ui.row.premiere;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.premiere.adapter.PremiereAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PremiereRowFragment_MembersInjector 
    implements MembersInjector<PremiereRowFragment> {

  @Override
  public void injectMembers(PremiereRowFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectPresenter(PremiereRowFragment instance, PremiereRowPresenter presenter) {
    // A direct field write, so mPresenter and the other fields set here must be reachable from
    // this package.
    instance.mPresenter = presenter;
  }

  public static void injectAdapter(PremiereRowFragment instance, PremiereAdapter premiereAdapter) {
    instance.mPremiereAdapter = premiereAdapter;
  }

  public static void injectNavigator(PremiereRowFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectU7dPresenter(PremiereRowFragment instance, U7DCommonPresenter u7dPresenter) {
    instance.mU7DPresenter = u7dPresenter;
  }
}
