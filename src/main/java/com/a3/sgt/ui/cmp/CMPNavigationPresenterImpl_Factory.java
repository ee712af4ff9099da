/*
 * Builds CMPNavigationPresenterImpl instances from four providers. On every call, get pulls a
 * fresh value from each provider in the order resources, disposables, account use case, location
 * use case, and passes them to newInstance. newInstance is the only place the constructor is
 * called, and create just wraps the providers in a new factory. No instance is cached here, so
 * whether callers share a presenter depends on how the providers are scoped.
 */
package com.a3.sgt.ui.cmp;

import android.content.res.Resources;

import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CMPNavigationPresenterImpl_Factory implements Factory<CMPNavigationPresenterImpl> {
    /**
     * Raw Provider fields: the generic constructor parameters are the only compile-time check of
     * what is stored, and get casts each value back.
     */
    private final Provider accountUseCaseProvider;
    private final Provider disposablesProvider;
    private final Provider locationUseCaseProvider;
    private final Provider resourcesProvider;

    public CMPNavigationPresenterImpl_Factory(Provider<Resources> resourcesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AccountUseCase> accountUseCaseProvider, Provider<LocationUseCase> locationUseCaseProvider) {
        this.resourcesProvider = resourcesProvider;
        this.disposablesProvider = disposablesProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
    }

    @Override // javax.inject.Provider
    public CMPNavigationPresenterImpl get() {
        // Each call makes a new presenter and a new get on all four providers, so a new
        // CompositeDisposable is obtained whenever that provider is unscoped.
        return newInstance((Resources) this.resourcesProvider.get(), (CompositeDisposable) this.disposablesProvider.get(), (AccountUseCase) this.accountUseCaseProvider.get(), (LocationUseCase) this.locationUseCaseProvider.get());
    }

    public static CMPNavigationPresenterImpl_Factory create(Provider<Resources> resourcesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AccountUseCase> accountUseCaseProvider, Provider<LocationUseCase> locationUseCaseProvider) {
        return new CMPNavigationPresenterImpl_Factory(resourcesProvider, disposablesProvider, accountUseCaseProvider, locationUseCaseProvider);
    }

    /**
     * Static, so a presenter can be built from values already in hand without any provider.
     */
    public static CMPNavigationPresenterImpl newInstance(Resources resources, CompositeDisposable disposables, AccountUseCase accountUseCase, LocationUseCase locationUseCase) {
        return new CMPNavigationPresenterImpl(resources, disposables, accountUseCase, locationUseCase);
    }
}
