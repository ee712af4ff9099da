/*
 * Fills the two injected fields of a CategoriesRowFragment. The constructor or create() stores a
 * Navigator provider and a CategoriesRowPresenter provider. injectMembers then takes one value
 * from each and passes it to a static setter that writes the fragment's field directly.
 */
package com.a3.sgt.redesign.ui.row.categories;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CategoriesRowFragment_MembersInjector implements MembersInjector<CategoriesRowFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<CategoriesRowPresenter> presenterProvider;

  public CategoriesRowFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<CategoriesRowPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoriesRowFragment> create(Provider<Navigator> navigatorProvider, Provider<CategoriesRowPresenter> presenterProvider) {
    return new CategoriesRowFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesRowFragment instance) {
    // The providers are queried on every call, so two fragments share a presenter only if the
    // presenter provider returns the same object. The navigator is written before the presenter.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

    /**
     * This writes the field directly, so mNavigator must stay visible to this package (not
     * private). Tests can call it alone to set just this field.
     */
    public static void injectNavigator(CategoriesRowFragment fragment, Navigator navigator) {
        fragment.mNavigator = navigator;
    }

    /**
     * The value is stored exactly as given, with no null check.
     */
    public static void injectPresenter(CategoriesRowFragment fragment, CategoriesRowPresenter presenter) {
        fragment.mPresenter = presenter;
    }
}
