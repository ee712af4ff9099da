/*
 * Fills the injected fields of InfoFragment for Dagger. injectMembers takes one instance from each
 * provider and assigns the presenter first, then the navigator, through the static inject methods,
 * which can also be called on their own. The fields are written directly, so they must stay
 * non-private and this class must stay in InfoFragment's package.
 */
package com.a3.sgt.ui.rowdetail.info;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public InfoFragment_MembersInjector(Provider<InfoPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.a3.sgt.ui.rowdetail.info.InfoFragment.navigator")
  public static void injectNavigator(InfoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.a3.sgt.ui.rowdetail.info.InfoFragment.presenter")
  public static void injectPresenter(InfoFragment instance, InfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
