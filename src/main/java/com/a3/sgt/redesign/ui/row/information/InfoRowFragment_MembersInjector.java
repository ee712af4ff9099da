/*
 * Fills four fields of an InfoRowFragment: the InformationAdapter, Navigator, InfoRowPresenter and
 * U7DCommonPresenter. One provider per field is held from construction. injectMembers reads each
 * provider once, in a fixed order, and passes the value to a static setter that assigns the
 * fragment's field directly.
 */
package com.a3.sgt.redesign.ui.row.information;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.information.adapter.InformationAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InfoRowFragment_MembersInjector implements MembersInjector<InfoRowFragment> {
  /**
   * Holds the provider rather than an adapter, so each injected fragment can receive its own
   * adapter if the provider creates new ones.
   */
  private final Provider<InformationAdapter> informationAdapterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<InfoRowPresenter> presenterProvider;
  /**
   * Same U7DCommonPresenter type as in the image and mixed row injectors, so this presenter type
   * is shared across those rows.
   */
  private final Provider<U7DCommonPresenter> u7dPresenterProvider;

  public InfoRowFragment_MembersInjector(Provider<InformationAdapter> informationAdapterProvider, Provider<Navigator> navigatorProvider, Provider<InfoRowPresenter> presenterProvider, Provider<U7DCommonPresenter> u7dPresenterProvider) {
    this.informationAdapterProvider = informationAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.u7dPresenterProvider = u7dPresenterProvider;
  }

  public static MembersInjector<InfoRowFragment> create(Provider<InformationAdapter> informationAdapterProvider, Provider<Navigator> navigatorProvider, Provider<InfoRowPresenter> presenterProvider, Provider<U7DCommonPresenter> u7dPresenterProvider) {
    return new InfoRowFragment_MembersInjector(informationAdapterProvider, navigatorProvider, presenterProvider, u7dPresenterProvider);
  }

  @Override
  public void injectMembers(InfoRowFragment instance) {
    // Injection order is adapter, navigator, presenter, mU7DPresenter. A provider that throws
    // leaves the fields after it unset.
    injectInformationAdapter(instance, informationAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectU7dPresenter(instance, u7dPresenterProvider.get());
  }

    /**
     * Writes mInformationAdapter directly, so that field must remain reachable from this package.
     */
    public static void injectInformationAdapter(InfoRowFragment fragment, InformationAdapter informationAdapter) {
        fragment.mInformationAdapter = informationAdapter;
    }

    public static void injectNavigator(InfoRowFragment fragment, Navigator navigator) {
        fragment.mNavigator = navigator;
    }

    public static void injectPresenter(InfoRowFragment fragment, InfoRowPresenter presenter) {
        fragment.mPresenter = presenter;
    }

    /**
     * The target field is spelled mU7DPresenter; renaming it requires changing this line.
     */
    public static void injectU7dPresenter(InfoRowFragment fragment, U7DCommonPresenter u7dPresenter) {
        fragment.mU7DPresenter = u7dPresenter;
    }
}
