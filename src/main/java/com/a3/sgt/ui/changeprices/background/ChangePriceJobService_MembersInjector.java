/*
 * Sets a ChangePriceJobService's use case and disposable container by writing the fields directly,
 * with one static helper per field. Each helper assigns only its own field, so the service holds
 * both values only after both helpers have run.
 */
package com.a3.sgt.ui.changeprices.background;

import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
public final class ChangePriceJobService_MembersInjector implements MembersInjector<ChangePriceJobService> {
  // Members are injected through the static helpers below.
  @Override
  public void injectMembers(ChangePriceJobService instance) {
  }

  public static void injectChangePriceUseCase(ChangePriceJobService instance,
      ChangePriceUseCase changePriceUseCase) {
    instance.changePriceUseCase = changePriceUseCase;
  }

  public static void injectCompositeDisposable(ChangePriceJobService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
