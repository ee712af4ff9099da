/*
 * Fills four fields of a MixedRowFragment: the MixedAdapter, Navigator, MixedRowPresenter and
 * U7DCommonPresenter. The constructor or create() stores one provider for each field.
 * injectMembers reads them in a fixed order and passes each value to a static setter that writes
 * the fragment's field directly.
 */
package com.a3.sgt.redesign.ui.row.mixed;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.mixed.adapter.MixedAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MixedRowFragment_MembersInjector implements MembersInjector<MixedRowFragment> {
  /**
   * The provider, not an adapter instance, is held here, so each injection asks it again for an
   * adapter.
   */
  private final Provider<MixedAdapter> mixedAdapterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<MixedRowPresenter> presenterProvider;
  /**
   * The same U7DCommonPresenter type is used by the image and info row injectors.
   */
  private final Provider<U7DCommonPresenter> u7dPresenterProvider;

  public MixedRowFragment_MembersInjector(Provider<MixedAdapter> mixedAdapterProvider, Provider<Navigator> navigatorProvider, Provider<MixedRowPresenter> presenterProvider, Provider<U7DCommonPresenter> u7dPresenterProvider) {
    this.mixedAdapterProvider = mixedAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.u7dPresenterProvider = u7dPresenterProvider;
  }

  public static MembersInjector<MixedRowFragment> create(Provider<MixedAdapter> mixedAdapterProvider, Provider<Navigator> navigatorProvider, Provider<MixedRowPresenter> presenterProvider, Provider<U7DCommonPresenter> u7dPresenterProvider) {
    return new MixedRowFragment_MembersInjector(mixedAdapterProvider, navigatorProvider, presenterProvider, u7dPresenterProvider);
  }

  @Override
  public void injectMembers(MixedRowFragment instance) {
    // The order is adapter, navigator, presenter, mU7DPresenter. If an earlier provider throws,
    // the later fields stay unset.
    injectMixedAdapter(instance, mixedAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectU7dPresenter(instance, u7dPresenterProvider.get());
  }

    /**
     * Writes mMixedAdapter directly, so the field must not be private.
     */
    public static void injectMixedAdapter(MixedRowFragment fragment, MixedAdapter mixedAdapter) {
        fragment.mMixedAdapter = mixedAdapter;
    }

    public static void injectNavigator(MixedRowFragment fragment, Navigator navigator) {
        fragment.mNavigator = navigator;
    }

    public static void injectPresenter(MixedRowFragment fragment, MixedRowPresenter presenter) {
        fragment.mPresenter = presenter;
    }

    /**
     * The field name is mU7DPresenter, not a name derived from the parameter.
     */
    public static void injectU7dPresenter(MixedRowFragment fragment, U7DCommonPresenter u7dPresenter) {
        fragment.mU7DPresenter = u7dPresenter;
    }
}
