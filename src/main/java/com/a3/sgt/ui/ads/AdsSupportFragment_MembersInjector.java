/*
 * Fills the presenter and _locationUseCase fields of an AdsSupportFragment that already exists,
 * taking one value from each of two providers per injectMembers call.
 */
package com.a3.sgt.ui.ads;

import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdsSupportFragment_MembersInjector implements MembersInjector<AdsSupportFragment> {
  @Override
  public void injectMembers(AdsSupportFragment instance) {
    // Sets the presenter first and then the location use case. If the presenter provider throws,
    // the fragment is left with neither field set.
    injectPresenter(instance, presenterProvider.get());
    injectLocationUseCase(instance, locationUseCaseProvider.get());
  }

  private final Provider<AdsFragmentPresenter> presenterProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  /**
   * Both providers are only stored until injectMembers runs, so building the injector creates no
   * dependency.
   */
  public AdsSupportFragment_MembersInjector(Provider<AdsFragmentPresenter> presenterProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  /**
   * Writes the field directly, so AdsSupportFragment.presenter and _locationUseCase must stay
   * non-private and reachable from this package.
   */
  public static void injectPresenter(AdsSupportFragment instance,
      AdsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocationUseCase(AdsSupportFragment instance,
      LocationUseCase locationUseCase) {
    instance._locationUseCase = locationUseCase;
  }
}
