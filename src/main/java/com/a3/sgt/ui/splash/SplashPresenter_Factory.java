/*
 * Builds SplashPresenter instances for Dagger's dependency graph. Seven providers are held from
 * construction, and each get() call pulls one value from each and assembles a new presenter. Six
 * of those values go through the presenter's constructor via newInstance. The seventh, the
 * advertising id use case, is handed to SplashPresenter_MembersInjector only after the object
 * exists. Nothing is cached here, so two get() calls produce two presenters and query every
 * provider twice.
 */
package com.a3.sgt.ui.splash;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChromecastUseCase;
import com.velrilix.controlversion.library.manager.VersionControlManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    /**
     * Providers are stored unevaluated, and none is called until get(), so dependencies are
     * resolved afresh for every presenter built.
     */
    private Provider<DataManager> dataManagerProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<DataManagerError> dataManagerErrorProvider;
    private Provider<VersionControlManager> versionControlManagerProvider;
    private Provider<ChromecastUseCase> chromecastUseCaseProvider;
    private Provider<ChangePriceUseCase> changePriceUseCaseProvider;
    /**
     * This is the only provider not passed to newInstance; get() uses it for injection after
     * construction.
     */
    private Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;

    /**
     * No null check is made here, so a null provider only surfaces as a NullPointerException when
     * get() calls it.
     */
    public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                   Provider<CompositeDisposable> compositeDisposableProvider,
                                   Provider<DataManagerError> dataManagerErrorProvider,
                                   Provider<VersionControlManager> versionControlManagerProvider,
                                   Provider<ChromecastUseCase> chromecastUseCaseProvider,
                                   Provider<ChangePriceUseCase> changePriceUseCaseProvider,
                                   Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.versionControlManagerProvider = versionControlManagerProvider;
        this.chromecastUseCaseProvider = chromecastUseCaseProvider;
        this.changePriceUseCaseProvider = changePriceUseCaseProvider;
        this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same seven providers in the same order.
     */
    public static SplashPresenter_Factory create(Provider<DataManager> dataManagerProvider,
                                                 Provider<CompositeDisposable> compositeDisposableProvider,
                                                 Provider<DataManagerError> dataManagerErrorProvider,
                                                 Provider<VersionControlManager> versionControlManagerProvider,
                                                 Provider<ChromecastUseCase> chromecastUseCaseProvider,
                                                 Provider<ChangePriceUseCase> changePriceUseCaseProvider,
                                                 Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
        return new SplashPresenter_Factory(dataManagerProvider,
                compositeDisposableProvider,
                dataManagerErrorProvider,
                versionControlManagerProvider,
                chromecastUseCaseProvider,
                changePriceUseCaseProvider,
                advertisingIdUseCaseProvider);
    }

    /**
     * Constructs a presenter from already-resolved values, with no providers involved. The
     * advertising id use case is not among the parameters, so a caller using this directly gets a
     * presenter without it unless that caller injects it separately.
     */
    public static SplashPresenter newInstance(DataManager dataManager,
                                              CompositeDisposable compositeDisposable,
                                              DataManagerError dataManagerError,
                                              VersionControlManager versionControlManager,
                                              ChromecastUseCase chromecastUseCase,
                                              ChangePriceUseCase changePriceUseCase) {
        return new SplashPresenter(dataManager,
                compositeDisposable,
                dataManagerError,
                versionControlManager,
                chromecastUseCase,
                changePriceUseCase);
    }

    @Override
    public SplashPresenter get() {
        // Arguments are evaluated left to right, so the providers are queried in
        // constructor-parameter order: data manager, disposable container, error handler, version
        // control, Chromecast, then price change.
        SplashPresenter instance = newInstance(dataManagerProvider.get(),
                compositeDisposableProvider.get(),
                dataManagerErrorProvider.get(),
                versionControlManagerProvider.get(),
                chromecastUseCaseProvider.get(),
                changePriceUseCaseProvider.get());
        // Members injection needs an existing instance, so it has to follow construction. This
        // makes the advertising id provider the last one queried, after the six constructor
        // dependencies.
        SplashPresenter_MembersInjector.injectAdvertisingIdUseCase(instance, advertisingIdUseCaseProvider.get());
        return instance;
    }
}
