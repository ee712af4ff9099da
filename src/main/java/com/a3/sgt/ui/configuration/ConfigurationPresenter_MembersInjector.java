/*
 * Fills the package-visible notificationManager field of a ConfigurationPresenter. injectMembers
 * takes one value from the provider per call and passes it to the static
 * injectNotificationManager, which the presenter factory also calls directly after construction.
 */
package com.a3.sgt.ui.configuration;

import com.a3.sgt.ui.util.salesforce.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConfigurationPresenter_MembersInjector
    implements MembersInjector<ConfigurationPresenter> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public ConfigurationPresenter_MembersInjector(Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<ConfigurationPresenter> create(Provider<NotificationManager> notificationManagerProvider) {
    return new ConfigurationPresenter_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(ConfigurationPresenter instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Overwrites any value already set, so injecting twice leaves the last value in place.
   */
  public static void injectNotificationManager(
      ConfigurationPresenter configurationPresenter, NotificationManager notificationManager) {
    configurationPresenter.notificationManager = notificationManager;
  }
}
