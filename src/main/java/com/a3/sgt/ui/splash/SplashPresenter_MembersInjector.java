package com.a3.sgt.ui.splash;

import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
    /**
     * Writes the field directly from another class, so the field cannot be private. There is no
     * null check.
     */
    public static void injectAdvertisingIdUseCase(SplashPresenter instance,
                                                  AdvertisingIdUseCase advertisingIdUseCase) {
        instance.advertisingIdUseCase = advertisingIdUseCase;
    }
}
