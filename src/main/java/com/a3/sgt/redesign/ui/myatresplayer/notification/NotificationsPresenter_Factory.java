/*
 * Supplies NotificationsPresenter objects for Dagger from five providers: DataManager,
 * CompositeDisposable, DataManagerError, NotificationMapper and NotificationManager. The static
 * create() and the constructor only keep the providers. Each get() takes one value from every
 * provider and passes them to newInstance(), which calls the presenter constructor. The first
 * three values go to the BasePresenter constructor, and the presenter keeps the last two itself.
 */
package com.a3.sgt.redesign.ui.myatresplayer.notification;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.util.salesforce.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  // The provider fields are assigned only in the constructor.
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<NotificationMapper> notificationMapperProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  public NotificationsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static NotificationsPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationsPresenter_Factory(dataManagerProvider, disposableProvider, dataManagerErrorProvider, notificationMapperProvider, notificationManagerProvider);
  }

  @Override
  public NotificationsPresenter get() {
    // Each get() takes fresh values, so a provider that returns new objects gives each presenter
    // its own DataManager, disposable container and other dependencies.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), dataManagerErrorProvider.get(), notificationMapperProvider.get(), notificationManagerProvider.get());
  }

  // Takes ready dependencies and calls the presenter constructor directly, so several presenters
  // built here with the same CompositeDisposable receive that same container.
  public static NotificationsPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposables, DataManagerError dataManagerError,
      NotificationMapper notificationMapper, NotificationManager notificationManager) {
    return new NotificationsPresenter(dataManager, disposables, dataManagerError, notificationMapper, notificationManager);
  }
}
