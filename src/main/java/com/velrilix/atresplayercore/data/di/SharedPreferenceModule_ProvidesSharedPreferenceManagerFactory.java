/*
 * Supplies SharedPreferenceManager to Dagger. Unlike the Retrofit-backed factories, its single
 * dependency is a Context from applicationContextProvider; get() resolves that Context and passes
 * it to the module's providesSharedPreferenceManager, and the static helper throws if the manager
 * returned is null.
 */
package com.velrilix.atresplayercore.data.di;

import android.content.Context;

import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferenceModule_ProvidesSharedPreferenceManagerFactory implements Factory<SharedPreferenceManager> {
    private final SharedPreferenceModule module;

    /**
     * Queried on every get(), so the Context is fetched afresh each time a manager is requested.
     */
    private final Provider<Context> applicationContextProvider;

    public SharedPreferenceModule_ProvidesSharedPreferenceManagerFactory(SharedPreferenceModule module,
            Provider<Context> applicationContextProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public SharedPreferenceManager get() {
        // Nothing is cached, so each get() calls providesSharedPreferenceManager again; whether
        // the same manager comes back is up to the module.
        return providesSharedPreferenceManager(module, applicationContextProvider.get());
    }

    public static SharedPreferenceModule_ProvidesSharedPreferenceManagerFactory create(
            SharedPreferenceModule module, Provider<Context> applicationContextProvider) {
        return new SharedPreferenceModule_ProvidesSharedPreferenceManagerFactory(module, applicationContextProvider);
    }

    public static SharedPreferenceManager providesSharedPreferenceManager(
            SharedPreferenceModule instance, Context applicationContext) {
        return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferenceManager(applicationContext));
    }
}
