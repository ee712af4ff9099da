/*
 * Builds TabDetailViewModel instances from Providers for a CompositeDisposable, an AccountUseCase,
 * a FollowFormatUseCase and a FollowViewMapper. get() resolves all four and passes them, in that
 * order, to newInstance, which calls the view model's constructor. newInstance can also be called
 * directly with ready values, bypassing the Providers.
 */
package com.a3.sgt.redesign.ui.tabs.detail;

import com.a3.sgt.ui.model.mapper.FollowViewMapper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.FollowFormatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TabDetailViewModel_Factory
        implements Factory<TabDetailViewModel> {
    /**
     * Supplies the CompositeDisposable handed to the view model. Whether each view model gets its
     * own container or shares one depends on how this Provider is bound.
     */
    private final Provider<CompositeDisposable> disposableProvider;

    private final Provider<AccountUseCase> accountUseCaseProvider;

    private final Provider<FollowFormatUseCase> followFormatUseCaseProvider;

    private final Provider<FollowViewMapper> followViewMapperProvider;

    public TabDetailViewModel_Factory(
            Provider<CompositeDisposable> disposableProvider,
            Provider<AccountUseCase> accountUseCaseProvider,
            Provider<FollowFormatUseCase> followFormatUseCaseProvider,
            Provider<FollowViewMapper> followViewMapperProvider) {
        this.disposableProvider = disposableProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.followFormatUseCaseProvider = followFormatUseCaseProvider;
        this.followViewMapperProvider = followViewMapperProvider;
    }

    public static TabDetailViewModel_Factory create(
            Provider<CompositeDisposable> disposableProvider,
            Provider<AccountUseCase> accountUseCaseProvider,
            Provider<FollowFormatUseCase> followFormatUseCaseProvider,
            Provider<FollowViewMapper> followViewMapperProvider) {
        return new TabDetailViewModel_Factory(
                disposableProvider,
                accountUseCaseProvider,
                followFormatUseCaseProvider,
                followViewMapperProvider);
    }

    /**
     * Argument order must match the TabDetailViewModel constructor exactly: disposable, account
     * use case, follow-format use case, then mapper.
     */
    public static TabDetailViewModel newInstance(
            CompositeDisposable disposable,
            AccountUseCase accountUseCase,
            FollowFormatUseCase followFormatUseCase,
            FollowViewMapper followViewMapper) {
        return new TabDetailViewModel(
                disposable, accountUseCase, followFormatUseCase, followViewMapper);
    }

    @Override
    public TabDetailViewModel get() {
        // Every get() call builds a new TabDetailViewModel and calls each Provider's get() once.
        // The factory keeps no instance itself, so any sharing has to come from an outer scope.
        return newInstance(
                disposableProvider.get(),
                accountUseCaseProvider.get(),
                followFormatUseCaseProvider.get(),
                followViewMapperProvider.get());
    }
}
