/*
 * Dagger member injector that sets the boolean flag field of GenericDialogFragment. injectMembers
 * reads the provider once per call and passes the value through injectFlag, which unboxes the
 * provided Boolean into the primitive field.
 */
package com.a3.sgt.ui.base;

import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GenericDialogFragment_MembersInjector implements MembersInjector<GenericDialogFragment> {
  private final Provider<Boolean> flagProvider;

  public GenericDialogFragment_MembersInjector(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public void injectMembers(GenericDialogFragment instance) {
    injectFlag(instance, flagProvider.get());
  }

  public static void injectFlag(GenericDialogFragment instance, boolean flag) {
    instance.flag = flag;
  }
}
