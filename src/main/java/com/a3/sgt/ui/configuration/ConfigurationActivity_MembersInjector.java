package com.a3.sgt.ui.configuration;

import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method assigns one activity field directly, so those fields must stay non-private. Null
 * values are stored as given.
 */
@DaggerGenerated
@QualifierMetadata
public final class ConfigurationActivity_MembersInjector implements MembersInjector<ConfigurationActivity> {

  public static void injectCmpPresenter(
      ConfigurationActivity activity, CmpPresenter cmpPresenter) {
    activity.cmpPresenter = cmpPresenter;
  }

  public static void injectNotificationUtils2(
      ConfigurationActivity activity, NotificationUtils notificationUtils) {
    activity.notificationUtils2 = notificationUtils;
  }

  public static void injectConfigurationPresenter(
      ConfigurationActivity activity, ConfigurationPresenter configurationPresenter) {
    activity.configurationPresenter = configurationPresenter;
  }
}
