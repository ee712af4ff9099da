/*
 * Builds CategoryViewModel instances for Dagger from six dependency providers. create stores the
 * providers in a new factory; each get resolves one value from every provider and passes them to
 * newInstance, which calls the view model's constructor, so each get returns a separate view
 * model. Field declaration order differs from parameter order and has no effect; only the argument
 * order in the constructor, create and newInstance has to line up.
 */
package com.a3.sgt.redesign.ui.category;

import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.a3.sgt.redesign.mapper.row.RowMapper;
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper;
import com.a3.sgt.utils.TimeOutManager;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
    private final Provider<CategoryUseCase> categoryUseCaseProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<AdvGoogleMapper> advGoogleMapperProvider;
    private final Provider<RowMapper> rowMapperProvider;
    private final Provider<TempPageMetricMapper> tempPageMetricMapperProvider;
    private final Provider<TimeOutManager> timeOutManagerProvider;

    /**
     * Parameter order here (disposable, use case, row mapper, timeout manager, AdvGoogleMapper,
     * metric mapper) must match the call in create; each argument is stored in the field of the
     * same type.
     */
    public CategoryViewModel_Factory(Provider<CompositeDisposable> compositeDisposableProvider, Provider<CategoryUseCase> categoryUseCase, Provider<RowMapper> rowMapperProvider, Provider<TimeOutManager> timeOutManagerProvider, Provider<AdvGoogleMapper> advGoogleMapperProvider, Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.categoryUseCaseProvider = categoryUseCase;
        this.rowMapperProvider = rowMapperProvider;
        this.timeOutManagerProvider = timeOutManagerProvider;
        this.advGoogleMapperProvider = advGoogleMapperProvider;
        this.tempPageMetricMapperProvider = tempPageMetricMapperProvider;
    }

    public static CategoryViewModel_Factory create(Provider<CompositeDisposable> compositeDisposableProvider, Provider<CategoryUseCase> categoryUseCase, Provider<RowMapper> rowMapperProvider, Provider<TimeOutManager> timeOutManagerProvider, Provider<AdvGoogleMapper> advGoogleMapperProvider, Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
        return new CategoryViewModel_Factory(compositeDisposableProvider, categoryUseCase, rowMapperProvider, timeOutManagerProvider, advGoogleMapperProvider, tempPageMetricMapperProvider);
    }

    /**
     * Usable outside Dagger when all six dependencies are already built.
     */
    public static CategoryViewModel newInstance(CompositeDisposable compositeDisposable, CategoryUseCase categoryUseCase, RowMapper rowMapper, TimeOutManager timeOutManager, AdvGoogleMapper advGoogleMapper, TempPageMetricMapper tempPageMetricMapper) {
        return new CategoryViewModel(compositeDisposable, categoryUseCase, rowMapper, timeOutManager, advGoogleMapper, tempPageMetricMapper);
    }

    @Override
    public CategoryViewModel get() {
        // Each provider is queried once per get, in the same order as newInstance's parameters;
        // whether the view model shares its CompositeDisposable or TimeOutManager with other
        // objects depends on how those providers are scoped.
        return newInstance((CompositeDisposable) this.compositeDisposableProvider.get(), (CategoryUseCase) this.categoryUseCaseProvider.get(), (RowMapper) this.rowMapperProvider.get(), (TimeOutManager) this.timeOutManagerProvider.get(), (AdvGoogleMapper) this.advGoogleMapperProvider.get(), (TempPageMetricMapper) this.tempPageMetricMapperProvider.get());
    }
}
