package com.a3.sgt.ui.configuration;

import com.a3.sgt.ui.util.salesforce.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConfigurationPresenter_MembersInjector
    implements MembersInjector<ConfigurationPresenter> {

  /**
   * Writes the package-private field directly. The factory calls this after the constructor has
   * returned.
   */
  public static void injectNotificationManager(
      ConfigurationPresenter configurationPresenter, NotificationManager notificationManager) {
    configurationPresenter.notificationManager = notificationManager;
  }
}
