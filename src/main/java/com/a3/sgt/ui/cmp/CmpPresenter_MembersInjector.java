/*
 * Sets CmpPresenter's six field dependencies on an existing instance. injectMembers reads each
 * provider once per call in a fixed order and passes the value to a static setter.
 * CmpPresenter_Factory calls the same setters after constructing a presenter, so both paths write
 * the same fields. The constructor dependencies (data manager, disposables, error handler) are not
 * touched here.
 */
package com.a3.sgt.ui.cmp;

import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
public final class CmpPresenter_MembersInjector implements MembersInjector<CmpPresenter> {
    private Provider accountUseCaseProvider;
    private Provider adobeConsentUtilsProvider;
    private Provider disabledDevicesUseCaseProvider;
    /**
     * Feeds disposables4, not the CompositeDisposable given to the BasePresenter constructor.
     */
    private Provider disposables4Provider;
    private Provider didomiProvider;
    private Provider isTabletProvider;

    public CmpPresenter_MembersInjector(Provider<Didomi> didomiProvider, Provider<AdobeConsentUtils> adobeConsentUtilsProvider, Provider<GetCMPDisabledDevicesUseCase> disabledDevicesUseCaseProvider, Provider<CompositeDisposable> disposables4Provider, Provider<AccountUseCase> accountUseCaseProvider, Provider<Boolean> isTabletProvider) {
        this.didomiProvider = didomiProvider;
        this.adobeConsentUtilsProvider = adobeConsentUtilsProvider;
        this.disabledDevicesUseCaseProvider = disabledDevicesUseCaseProvider;
        this.disposables4Provider = disposables4Provider;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.isTabletProvider = isTabletProvider;
    }

    /**
     * Calling this again overwrites all six fields, including didomi, which detachView later uses
     * to remove the listener.
     */
    public void injectMembers(CmpPresenter instance) {
        injectDidomi(instance, (Didomi) this.didomiProvider.get());
        injectAdobeConsentUtils(instance, (AdobeConsentUtils) this.adobeConsentUtilsProvider.get());
        injectDisabledDevicesUseCase(instance, (GetCMPDisabledDevicesUseCase) this.disabledDevicesUseCaseProvider.get());
        injectDisposables(instance, (CompositeDisposable) this.disposables4Provider.get());
        injectAccountUseCase(instance, (AccountUseCase) this.accountUseCaseProvider.get());
        // The Boolean is unboxed before injectTablet is called, so a null from the provider throws
        // NullPointerException here.
        injectTablet(instance, ((Boolean) this.isTabletProvider.get()).booleanValue());
    }

    public static void injectDidomi(CmpPresenter instance, Didomi didomi) {
        instance.didomi = didomi;
    }

    public static void injectAdobeConsentUtils(CmpPresenter instance, AdobeConsentUtils adobeConsentUtils) {
        instance.adobeConsentUtils = adobeConsentUtils;
    }

    public static void injectDisabledDevicesUseCase(CmpPresenter instance, GetCMPDisabledDevicesUseCase disabledDevicesUseCase) {
        instance.disabledDevicesUseCase = disabledDevicesUseCase;
    }

    /**
     * The setter name differs from the field it writes: it targets disposables4.
     */
    public static void injectDisposables(CmpPresenter instance, CompositeDisposable disposables) {
        instance.disposables4 = disposables;
    }

    public static void injectAccountUseCase(CmpPresenter instance, AccountUseCase accountUseCase) {
        instance.accountUseCase = accountUseCase;
    }

    /**
     * Stored as a primitive, so isTablet defaults to false until this runs.
     */
    public static void injectTablet(CmpPresenter instance, boolean isTablet) {
        instance.isTablet = isTablet;
    }
}
