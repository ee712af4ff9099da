/*
 * Creates UserSipayAlertSyncPresenter instances for Dagger by holding four providers. On each
 * get() it draws one value from each provider and passes them to the presenter's constructor. It
 * follows the same pattern as the user alert factory without the user data mapper. It performs no
 * members injection and caches nothing, so every get() returns a new presenter.
 */
package com.a3.sgt.ui.usersections.chrometab;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSipayAlertSyncPresenter_Factory implements Factory<UserSipayAlertSyncPresenter> {
    /**
     * Providers are kept unresolved, and get() asks each one for a value every time it runs.
     */
    private Provider<DataManager> dataManagerProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<DataManagerError> dataManagerErrorProvider;
    private Provider<UserAlertUseCase> userAlertUseCaseProvider;

    /**
     * No validation is done here, so a null provider is only detected when get() calls it.
     */
    public UserSipayAlertSyncPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                               Provider<CompositeDisposable> compositeDisposableProvider,
                                               Provider<DataManagerError> dataManagerErrorProvider,
                                               Provider<UserAlertUseCase> userAlertUseCaseProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.userAlertUseCaseProvider = userAlertUseCaseProvider;
    }

    /**
     * Static factory method equivalent to the constructor, with the same argument order.
     */
    public static UserSipayAlertSyncPresenter_Factory create(Provider<DataManager> dataManagerProvider,
                                                             Provider<CompositeDisposable> compositeDisposableProvider,
                                                             Provider<DataManagerError> dataManagerErrorProvider,
                                                             Provider<UserAlertUseCase> userAlertUseCaseProvider) {
        return new UserSipayAlertSyncPresenter_Factory(dataManagerProvider,
                compositeDisposableProvider,
                dataManagerErrorProvider,
                userAlertUseCaseProvider);
    }

    /**
     * Direct construction from resolved values; get() delegates here once it has resolved the
     * providers.
     */
    public static UserSipayAlertSyncPresenter newInstance(DataManager dataManager,
                                                          CompositeDisposable compositeDisposable,
                                                          DataManagerError dataManagerError,
                                                          UserAlertUseCase userAlertUseCase) {
        return new UserSipayAlertSyncPresenter(dataManager,
                compositeDisposable,
                dataManagerError,
                userAlertUseCase);
    }

    @Override
    public UserSipayAlertSyncPresenter get() {
        // Java evaluates arguments left to right, so the four providers are queried in field order
        // before the constructor runs. An exception from any of them aborts creation.
        return newInstance(dataManagerProvider.get(),
                compositeDisposableProvider.get(),
                dataManagerErrorProvider.get(),
                userAlertUseCaseProvider.get());
    }
}
