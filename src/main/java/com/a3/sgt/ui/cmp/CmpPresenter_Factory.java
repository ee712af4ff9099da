/*
 * Builds CmpPresenter in two stages. newInstance calls the three-argument constructor with data
 * manager, composite disposable and error handler. get then sets the six remaining fields through
 * CmpPresenter_MembersInjector's static setters. Each get call pulls a new value from all nine
 * providers, so any sharing comes from how those providers are scoped. It holds two
 * CompositeDisposable providers: one goes to the BasePresenter constructor, the other into
 * disposables4.
 */
package com.a3.sgt.ui.cmp;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CmpPresenter_Factory implements Factory<CmpPresenter> {
    /**
     * Raw Provider fields, so get casts each value; only the constructor's generic parameters
     * check types at compile time.
     */
    private Provider accountUseCaseProvider;
    private Provider adobeConsentUtilsProvider;
    private Provider compositeDisposableProvider;
    private Provider dataManagerErrorProvider;
    private Provider dataManagerProvider;
    private Provider didomiProvider;
    private Provider disabledDevicesUseCaseProvider;
    private Provider disposablesProvider;
    private Provider isTabletProvider;

    public CmpPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<DataManagerError> dataManagerErrorProvider, Provider<Didomi> didomiProvider, Provider<AdobeConsentUtils> adobeConsentUtilsProvider, Provider<GetCMPDisabledDevicesUseCase> disabledDevicesUseCaseProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AccountUseCase> accountUseCaseProvider, Provider<Boolean> isTabletProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.didomiProvider = didomiProvider;
        this.adobeConsentUtilsProvider = adobeConsentUtilsProvider;
        this.disabledDevicesUseCaseProvider = disabledDevicesUseCaseProvider;
        this.disposablesProvider = disposablesProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.isTabletProvider = isTabletProvider;
    }

    @Override // javax.inject.Provider
    public CmpPresenter get() {
        // Constructor arguments come first and field injection follows, so the presenter's
        // injected fields are null during construction.
        CmpPresenter instance = newInstance((DataManager) this.dataManagerProvider.get(), (CompositeDisposable) this.compositeDisposableProvider.get(), (DataManagerError) this.dataManagerErrorProvider.get());
        // Fields are written in a fixed order, didomi first and isTablet last, each from its own
        // provider.
        CmpPresenter_MembersInjector.injectDidomi(instance, (Didomi) this.didomiProvider.get());
        CmpPresenter_MembersInjector.injectAdobeConsentUtils(instance, (AdobeConsentUtils) this.adobeConsentUtilsProvider.get());
        CmpPresenter_MembersInjector.injectDisabledDevicesUseCase(instance, (GetCMPDisabledDevicesUseCase) this.disabledDevicesUseCaseProvider.get());
        // disposablesProvider feeds disposables4, distinct from compositeDisposableProvider used
        // in the constructor call above.
        CmpPresenter_MembersInjector.injectDisposables(instance, (CompositeDisposable) this.disposablesProvider.get());
        CmpPresenter_MembersInjector.injectAccountUseCase(instance, (AccountUseCase) this.accountUseCaseProvider.get());
        // The Boolean is unboxed here, so a provider returning null throws NullPointerException
        // before the presenter is returned.
        CmpPresenter_MembersInjector.injectTablet(instance, ((Boolean) this.isTabletProvider.get()).booleanValue());
        return instance;
    }

    /**
     * Static, so a presenter can be built without providers; the result has none of its six
     * injected fields set.
     */
    public static CmpPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError dataManagerError) {
        return new CmpPresenter(dataManager, compositeDisposable, dataManagerError);
    }
}
