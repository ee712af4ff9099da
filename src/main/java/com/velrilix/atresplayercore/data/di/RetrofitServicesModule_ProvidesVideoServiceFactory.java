/*
 * Feeds VideoService into Dagger: get() obtains Retrofit from the stored provider and calls the
 * module's providesVideoService with it, returning the result only after checkNotNullFromProvides
 * confirms it is not null.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.VideoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServicesModule_ProvidesVideoServiceFactory implements Factory<VideoService> {
    private final RetrofitServicesModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServicesModule_ProvidesVideoServiceFactory(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VideoService get() {
        // The factory keeps no state between calls, so each get() repeats the provider lookup and
        // the module call.
        return providesVideoService(module, retrofitProvider.get());
    }

    public static RetrofitServicesModule_ProvidesVideoServiceFactory create(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitServicesModule_ProvidesVideoServiceFactory(module, retrofitProvider);
    }

    /**
     * Public and static so component code can invoke the module without a factory instance; null
     * from the module raises NullPointerException.
     */
    public static VideoService providesVideoService(RetrofitServicesModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesVideoService(retrofit));
    }
}
