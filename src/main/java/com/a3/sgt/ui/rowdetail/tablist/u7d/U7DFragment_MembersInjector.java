package com.a3.sgt.ui.rowdetail.tablist.u7d;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tablist.u7d.adapter.U7DAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class U7DFragment_MembersInjector implements MembersInjector<U7DFragment> {
  private Provider<U7DPresenter> presenterProvider;

  private Provider<U7DAdapter> adapterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<Boolean> enabledProvider;

  public U7DFragment_MembersInjector(Provider<U7DPresenter> presenterProvider,
      Provider<U7DAdapter> adapterProvider, Provider<Navigator> navigatorProvider,
      Provider<Boolean> enabledProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public void injectMembers(U7DFragment instance) {
    // Each provider is read once per call, in the order presenter, adapter, navigator, enabled.
    // The presenter and navigator are assigned directly, so those fields cannot be private in
    // U7DFragment; the adapter and the grid flag go through their property setters.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEnabled(instance, enabledProvider.get());
  }

  // Static so other generated code can set the field from an already obtained presenter without
  // going through a provider.
  public static void injectPresenter(U7DFragment instance, U7DPresenter presenter) {
    instance.mPresenter = presenter;
  }

  public static void injectAdapter(U7DFragment instance, U7DAdapter adapter) {
    instance.setU7dAdapter(adapter);
  }

  public static void injectNavigator(U7DFragment instance, Navigator navigator) {
    instance.mNavigator = navigator;
  }

  public static void injectEnabled(U7DFragment instance, boolean enabled) {
    instance.setGridEnabled(enabled);
  }
}
