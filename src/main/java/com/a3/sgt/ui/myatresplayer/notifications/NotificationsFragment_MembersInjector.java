/*
 * Fills the injected, package-private fields of NotificationsFragment from four Dagger providers.
 * injectMembers asks each provider once and assigns, in order, the adapter, the column flag, the
 * navigator and the presenter, all through static setters.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment>
{
  @Override
  public void injectMembers(NotificationsFragment instance)
  {
    injectAdapter(instance, this.adapterProvider.get());
    // The Provider<Boolean> value is unboxed into a boolean parameter, so a null from the provider
    // would throw NullPointerException.
    injectUseTwoColumns(instance, this.useTwoColumnsProvider.get());
    injectNavigator(instance, this.navigatorProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
  }

  private Provider<NotificationsSectionAdapter> adapterProvider;

  private Provider<Boolean> useTwoColumnsProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<NotificationsPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(Provider<NotificationsSectionAdapter> adapterProvider,
      Provider<Boolean> useTwoColumnsProvider, Provider<Navigator> navigatorProvider,
      Provider<NotificationsPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.useTwoColumnsProvider = useTwoColumnsProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * These static setters write the fragment's fields directly, so callers can inject single
   * members without an injector instance.
   */
  public static void injectAdapter(NotificationsFragment instance,
      NotificationsSectionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUseTwoColumns(NotificationsFragment instance, boolean useTwoColumns) {
    instance.useTwoColumns = useTwoColumns;
  }

  public static void injectNavigator(NotificationsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(NotificationsFragment instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
