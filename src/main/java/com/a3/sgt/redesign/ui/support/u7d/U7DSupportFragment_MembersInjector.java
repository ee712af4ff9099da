/*
 * Fills the three injectable fields of a U7DSupportFragment with a Navigator, a
 * TempContentViewModelMapper and a U7DCommonPresenter. The constructor or create stores one
 * Provider per dependency. injectMembers then asks each Provider for a value and passes it to the
 * matching static inject method, which writes it straight into the fragment's field. The static
 * methods can also be called on their own to set a single field.
 */
package com.a3.sgt.redesign.ui.support.u7d;

import com.a3.sgt.redesign.mapper.row.temp.TempContentViewModelMapper;
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class U7DSupportFragment_MembersInjector
        implements MembersInjector<U7DSupportFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches its values at
   * injection time. Whether a value is shared or new depends on how the Provider is bound.
   */
  private final Provider<Navigator> navigatorProvider;
  private final Provider<TempContentViewModelMapper> tempContentViewModelMapperProvider;
  private final Provider<U7DCommonPresenter> u7DPresenterProvider;

  public U7DSupportFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<TempContentViewModelMapper> tempContentViewModelMapperProvider, Provider<U7DCommonPresenter> u7DPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.tempContentViewModelMapperProvider = tempContentViewModelMapperProvider;
    this.u7DPresenterProvider = u7DPresenterProvider;
  }

  public static MembersInjector<U7DSupportFragment> create(Provider<Navigator> navigatorProvider, Provider<TempContentViewModelMapper> tempContentViewModelMapperProvider, Provider<U7DCommonPresenter> u7DPresenterProvider) {
    return new U7DSupportFragment_MembersInjector(navigatorProvider, tempContentViewModelMapperProvider, u7DPresenterProvider);
  }

  @Override
  public void injectMembers(U7DSupportFragment instance) {
    // Fields are set in a fixed order: navigator, then mapper, then presenter. Each Provider's
    // get() runs once per call, and if one throws, the fields after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectTempContentViewModelMapper(instance, tempContentViewModelMapperProvider.get());
    injectPresenter(instance, u7DPresenterProvider.get());
  }

    public static void injectNavigator(U7DSupportFragment u7DSupportFragment, Navigator navigator) {
        u7DSupportFragment._navigator = navigator;
    }

    public static void injectTempContentViewModelMapper(
            U7DSupportFragment u7DSupportFragment,
            TempContentViewModelMapper tempContentViewModelMapper) {
        u7DSupportFragment._tempContentViewModelMapper = tempContentViewModelMapper;
    }

    public static void injectPresenter(
            U7DSupportFragment u7DSupportFragment, U7DCommonPresenter u7DPresenter) {
        u7DSupportFragment._u7dPresenter = u7DPresenter;
    }
}
