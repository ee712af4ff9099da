/*
 * Dagger factory that builds ConfigurationPresenter from five providers. Four values go to the
 * constructor through newInstance, and the notification manager is then set on the new presenter
 * through ConfigurationPresenter_MembersInjector. Every get() call asks each provider again and
 * returns a new presenter.
 */
package com.a3.sgt.ui.configuration;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.salesforce.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigurationPresenter_Factory implements Factory<ConfigurationPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  public ConfigurationPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static ConfigurationPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ConfigurationPresenter_Factory(
        dataManagerProvider,
        compositeDisposableProvider,
        dataManagerErrorProvider,
        wifiUtilsProvider,
        notificationManagerProvider);
  }

  /**
   * Builds through the constructor alone, so the notificationManager field stays unset unless it
   * is injected afterwards.
   */
  public static ConfigurationPresenter newInstance(
      DataManager dataManager,
      CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError,
      WifiUtils wifiUtils) {
    return new ConfigurationPresenter(
        dataManager, compositeDisposable, dataManagerError, wifiUtils);
  }

  @Override
  public ConfigurationPresenter get() {
    final ConfigurationPresenter instance =
        newInstance(
            dataManagerProvider.get(),
            compositeDisposableProvider.get(),
            dataManagerErrorProvider.get(),
            wifiUtilsProvider.get());
    // Field injection must follow construction, because the constructor takes no notification
    // manager; skipping this step leaves saveNotificationPreference with a null manager.
    ConfigurationPresenter_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    return instance;
  }
}
