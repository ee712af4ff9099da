/*
 * Dagger-generated members injector that fills the fragment's presenter field. create wraps a
 * presenter provider. Each injectMembers call asks that provider for a presenter and passes it to
 * injectPresenter, which writes the package-private field directly. Because of this, the field is
 * set only when the component's injection method is called on the fragment.
 */
package com.a3.sgt.ui.player.extras.live.movil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtrasLiveMovilFragment_MembersInjector implements MembersInjector<ExtrasLiveMovilFragment> {
  @Override
  public void injectMembers(ExtrasLiveMovilFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ExtrasLiveMovilFragment> create(
      javax.inject.Provider<ExtrasLiveMovilPresenter> presenterProvider) {
    return new ExtrasLiveMovilFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(ExtrasLiveMovilFragment instance,
      ExtrasLiveMovilPresenter presenter) {
    instance.presenter = presenter;
  }

  private final javax.inject.Provider<ExtrasLiveMovilPresenter> presenterProvider;

  private ExtrasLiveMovilFragment_MembersInjector(
      javax.inject.Provider<ExtrasLiveMovilPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
