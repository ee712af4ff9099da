/*
 * Supplies UserAlertPresenter instances to Dagger. Five providers are captured at construction,
 * and on each get() every provider is asked for one value and the results go straight to the
 * presenter's constructor. No members injection follows and no instance is cached, so each get()
 * yields a new presenter.
 */
package com.a3.sgt.ui.useralert;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.UserDataMapper;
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
public final class UserAlertPresenter_Factory implements Factory<UserAlertPresenter> {
    /**
     * Providers are held unevaluated until get(), and each get() call asks every provider once.
     */
    private Provider<DataManager> dataManagerProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<DataManagerError> dataManagerErrorProvider;
    private Provider<UserAlertUseCase> userAlertUseCaseProvider;
    private Provider<UserDataMapper> userDataMapperProvider;

    /**
     * Providers are stored as given, so a null one fails only when get() invokes it.
     */
    public UserAlertPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                      Provider<CompositeDisposable> compositeDisposableProvider,
                                      Provider<DataManagerError> dataManagerErrorProvider,
                                      Provider<UserAlertUseCase> userAlertUseCaseProvider,
                                      Provider<UserDataMapper> userDataMapperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.userAlertUseCaseProvider = userAlertUseCaseProvider;
        this.userDataMapperProvider = userDataMapperProvider;
    }

    /**
     * Static counterpart of the constructor, with an identical parameter order.
     */
    public static UserAlertPresenter_Factory create(Provider<DataManager> dataManagerProvider,
                                                    Provider<CompositeDisposable> compositeDisposableProvider,
                                                    Provider<DataManagerError> dataManagerErrorProvider,
                                                    Provider<UserAlertUseCase> userAlertUseCaseProvider,
                                                    Provider<UserDataMapper> userDataMapperProvider) {
        return new UserAlertPresenter_Factory(dataManagerProvider,
                compositeDisposableProvider,
                dataManagerErrorProvider,
                userAlertUseCaseProvider,
                userDataMapperProvider);
    }

    /**
     * Builds the presenter from resolved values without touching any provider. get() adds nothing
     * beyond this call, so a presenter from either path is wired the same way.
     */
    public static UserAlertPresenter newInstance(DataManager dataManager,
                                                 CompositeDisposable compositeDisposable,
                                                 DataManagerError dataManagerError,
                                                 UserAlertUseCase userAlertUseCase,
                                                 UserDataMapper userDataMapper) {
        return new UserAlertPresenter(dataManager,
                compositeDisposable,
                dataManagerError,
                userAlertUseCase,
                userDataMapper);
    }

    @Override
    public UserAlertPresenter get() {
        // Arguments resolve left to right: data manager, disposable container, error handler,
        // alert use case, then user data mapper. An exception thrown by any provider aborts
        // creation before the constructor runs.
        return newInstance(dataManagerProvider.get(),
                compositeDisposableProvider.get(),
                dataManagerErrorProvider.get(),
                userAlertUseCaseProvider.get(),
                userDataMapperProvider.get());
    }
}
