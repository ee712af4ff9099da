/*
 * Sets the cmpPresenter, notificationUtils and configurationPresenter fields of a
 * ConfigurationActivity from three providers. The static create method wraps the providers.
 * injectMembers asks each provider for one value per call and passes it to the matching static
 * inject method, which writes the field directly. The inject methods can also be called on their
 * own with ready values. Because nothing goes through a constructor, these values are present in
 * the activity only after injectMembers or the inject methods have run.
 */
package com.a3.sgt.ui.configuration;

import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConfigurationActivity_MembersInjector implements MembersInjector<ConfigurationActivity> {
  private final Provider<CmpPresenter> cmpPresenterProvider;
  private final Provider<NotificationUtils> notificationUtilsProvider;
  private final Provider<ConfigurationPresenter> configurationPresenterProvider;

  public ConfigurationActivity_MembersInjector(Provider<CmpPresenter> cmpPresenterProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<ConfigurationPresenter> configurationPresenterProvider) {
    this.cmpPresenterProvider = cmpPresenterProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.configurationPresenterProvider = configurationPresenterProvider;
  }

  public static MembersInjector<ConfigurationActivity> create(Provider<CmpPresenter> cmpPresenterProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<ConfigurationPresenter> configurationPresenterProvider) {
    return new ConfigurationActivity_MembersInjector(cmpPresenterProvider, notificationUtilsProvider, configurationPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigurationActivity instance) {
    // The order is cmp presenter, notification utils, then configuration presenter. get() is
    // called again on every injection, so whether instances are shared depends on each provider's
    // scope.
    injectCmpPresenter(instance, cmpPresenterProvider.get());
    injectNotificationUtils2(instance, notificationUtilsProvider.get());
    injectConfigurationPresenter(instance, configurationPresenterProvider.get());
  }

  public static void injectCmpPresenter(
      ConfigurationActivity activity, CmpPresenter cmpPresenter) {
    activity.cmpPresenter = cmpPresenter;
  }

  public static void injectNotificationUtils2(
      ConfigurationActivity activity, NotificationUtils notificationUtils) {
    // Writing the field directly needs notificationUtils to be visible from this package, which
    // means it cannot be private in ConfigurationActivity.
    activity.notificationUtils = notificationUtils;
  }

  public static void injectConfigurationPresenter(
      ConfigurationActivity activity, ConfigurationPresenter configurationPresenter) {
    activity.configurationPresenter = configurationPresenter;
  }
}
