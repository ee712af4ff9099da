/*
 * Builds a LoginPresenter each time the dependency graph asks for one. The constructor only stores
 * the nine providers; get() then asks each one for a value in the order of the LoginPresenter
 * constructor and hands them to newInstance, which calls that constructor directly. Nothing is
 * cached here, so each get() call asks every provider again, and whether the presenter's
 * collaborators are shared depends only on how those providers scope their values.
 */
package com.a3.sgt.ui.usersections.login;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.data.model.mapper.UserDataMapper;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private Provider<DataManager> dataManagerProvider;

    private Provider<CompositeDisposable> compositeDisposableProvider;

    private Provider<DataManagerError> dataManagerErrorProvider;

    private Provider<ValidationTextUtils> validationTextUtilsProvider;

    private Provider<UserDataMapper> userDataMapperProvider;

    private Provider<CheckoutUseCase> checkoutUseCaseProvider;

    private Provider<PurchasesMapper> purchasesMapperProvider;

    /**
     * Its value becomes the showEmailOption argument and is unboxed to a primitive boolean on the
     * way into newInstance, so a provider returning null would throw a NullPointerException there.
     */
    private Provider<Boolean> booleanProvider;

    private Provider<LocationUseCase> locationUseCaseProvider;

    public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
        Provider<CompositeDisposable> compositeDisposableProvider,
        Provider<DataManagerError> dataManagerErrorProvider,
        Provider<ValidationTextUtils> validationTextUtilsProvider,
        Provider<UserDataMapper> userDataMapperProvider,
        Provider<CheckoutUseCase> checkoutUseCaseProvider,
        Provider<PurchasesMapper> purchasesMapperProvider, Provider<Boolean> booleanProvider,
        Provider<LocationUseCase> locationUseCaseProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.validationTextUtilsProvider = validationTextUtilsProvider;
        this.userDataMapperProvider = userDataMapperProvider;
        this.checkoutUseCaseProvider = checkoutUseCaseProvider;
        this.purchasesMapperProvider = purchasesMapperProvider;
        this.booleanProvider = booleanProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
    }

    @Override
    public LoginPresenter get() {
        // Argument order must match newInstance's parameter order exactly, because several
        // parameters are ordinary object types and a swap between two of the same type would
        // compile silently.
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), validationTextUtilsProvider.get(), userDataMapperProvider.get(), checkoutUseCaseProvider.get(), purchasesMapperProvider.get(), booleanProvider.get(), locationUseCaseProvider.get());
    }

    /**
     * Static so code that already holds the values can build a presenter without any providers,
     * and it goes through the same constructor call that get() uses.
     */
    public static LoginPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError dataManagerError, ValidationTextUtils validationTextUtils, UserDataMapper userDataMapper, CheckoutUseCase checkoutUseCase, PurchasesMapper purchasesMapper, boolean showEmailOption, LocationUseCase locationUseCase) {
        return new LoginPresenter(dataManager, compositeDisposable, dataManagerError, validationTextUtils, userDataMapper, checkoutUseCase, purchasesMapper, showEmailOption, locationUseCase);
    }

}
