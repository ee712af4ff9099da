/*
 * Builds RegisterPresenter instances for Dagger from eight providers, passed in a fixed order to
 * the presenter's constructor. The constructor only stores the providers, and nothing is resolved
 * until get() runs. Each get() call asks every provider again and returns a new presenter, so
 * whether dependencies are shared depends on the providers themselves.
 */
package com.a3.sgt.ui.usersections.register;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.UserDataMapper;
import com.a3.sgt.ui.model.mapper.PromotionImageMapper;
import com.a3.sgt.ui.util.ValidationTextUtils;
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
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    /**
     * Providers are held without type arguments, so get() casts each value. A provider of the
     * wrong type fails there with a ClassCastException, not when the factory is built.
     */
    private Provider dataManagerProvider;

    private Provider compositeDisposableProvider;

    private Provider dataManagerErrorProvider;

    private Provider validationTextUtilsProvider;

    private Provider userDataMapperProvider;

    private Provider promotionImageMapperProvider;

    /**
     * Supplies the boxed flag that get() unboxes, so a null from this provider throws a
     * NullPointerException.
     */
    private Provider booleanProvider;

    private Provider locationUseCaseProvider;

    public RegisterPresenter_Factory(Provider dataManagerProvider, Provider compositeDisposableProvider, Provider dataManagerErrorProvider, Provider validationTextUtilsProvider, Provider userDataMapperProvider, Provider promotionImageMapperProvider, Provider booleanProvider, Provider locationUseCaseProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.validationTextUtilsProvider = validationTextUtilsProvider;
        this.userDataMapperProvider = userDataMapperProvider;
        this.promotionImageMapperProvider = promotionImageMapperProvider;
        this.booleanProvider = booleanProvider;
        this.locationUseCaseProvider = locationUseCaseProvider;
    }

    /**
     * Builds the presenter directly from ready values. The arguments map one to one onto the
     * constructor, so their order must match it.
     */
    public static RegisterPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError dataManagerError, ValidationTextUtils validationTextUtils, UserDataMapper userDataMapper, PromotionImageMapper promotionImageMapper, boolean booleanValue, LocationUseCase locationUseCase) {
        return new RegisterPresenter(dataManager, compositeDisposable, dataManagerError, validationTextUtils, userDataMapper, promotionImageMapper, booleanValue, locationUseCase);
    }

    /**
     * Providers are read left to right in newInstance's parameter order, and the Boolean is
     * unboxed before the call.
     */
    @Override
    public RegisterPresenter get() {
        return newInstance((DataManager) this.dataManagerProvider.get(), (CompositeDisposable) this.compositeDisposableProvider.get(), (DataManagerError) this.dataManagerErrorProvider.get(), (ValidationTextUtils) this.validationTextUtilsProvider.get(), (UserDataMapper) this.userDataMapperProvider.get(), (PromotionImageMapper) this.promotionImageMapperProvider.get(), ((Boolean) this.booleanProvider.get()).booleanValue(), (LocationUseCase) this.locationUseCaseProvider.get());
    }
}
