/*
 * Builds ChromeTabUtils for Dagger by calling its no-argument constructor, then filling its four
 * injected fields from the providers through ChromeTabUtils_MembersInjector. The providers are
 * stored once at construction, and get() reads each of them again on every call.
 */
package com.a3.sgt.ui.util;

import com.a3.sgt.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChromeTabUtils_Factory implements Factory<ChromeTabUtils> {
    private final Provider compositeDisposableProvider;

    private final Provider dataManagerProvider;

    private final Provider webJsonObjectProvider;

    private final Provider webUtilsProvider;

    /**
     * The parameter order is fixed: WebJsonObject, CompositeDisposable, DataManager, WebUtils.
     * Passing them in another order would bind the wrong provider to each field.
     */
    public ChromeTabUtils_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.webJsonObjectProvider = provider;
        this.compositeDisposableProvider = provider2;
        this.dataManagerProvider = provider3;
        this.webUtilsProvider = provider4;
    }

    /**
     * Returns a new factory, not a ChromeTabUtils. createInstance gives a bare object whose
     * injected fields are still null.
     */
    public static ChromeTabUtils_Factory newInstance(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new ChromeTabUtils_Factory(provider, provider2, provider3, provider4);
    }

    public static ChromeTabUtils createInstance() {
        return new ChromeTabUtils();
    }

    @Override
    public ChromeTabUtils get() {
        ChromeTabUtils instance = createInstance();
        ChromeTabUtils_MembersInjector.injectWebJsonObject(instance, (WebJsonObject) this.webJsonObjectProvider.get());
        ChromeTabUtils_MembersInjector.injectCompositeDisposable(instance, (CompositeDisposable) this.compositeDisposableProvider.get());
        ChromeTabUtils_MembersInjector.injectDataManager(instance, (DataManager) this.dataManagerProvider.get());
        ChromeTabUtils_MembersInjector.injectWebUtils(instance, (WebUtils) this.webUtilsProvider.get());
        return instance;
    }
}
