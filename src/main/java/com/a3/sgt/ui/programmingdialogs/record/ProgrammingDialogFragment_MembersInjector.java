/*
 * Fills the presenter field of a ProgrammingDialogFragment after construction. create wraps a
 * presenter provider, and injectMembers takes one presenter from it on each call and passes it to
 * injectPresenter. injectPresenter writes the presenter straight into mPresenter, and because it
 * is static, code that already holds a presenter can set the field without an injector.
 */
package com.a3.sgt.ui.programmingdialogs.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@DaggerGenerated
@QualifierMetadata
public final class ProgrammingDialogFragment_MembersInjector implements MembersInjector<ProgrammingDialogFragment> {
  private final Provider<ProgrammingDialogOwnPresenter> presenterProvider;

  public ProgrammingDialogFragment_MembersInjector(Provider<ProgrammingDialogOwnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgrammingDialogFragment> create(Provider<ProgrammingDialogOwnPresenter> presenterProvider) {
    return new ProgrammingDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProgrammingDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

    /**
     * @param instance fragment
     * @param presenter programming dialog own presenter
     */
    public static void injectPresenter(ProgrammingDialogFragment instance,
            ProgrammingDialogOwnPresenter presenter ) {
        // Replaces any presenter already held by the fragment.
        instance.mPresenter = presenter;
    }
}
