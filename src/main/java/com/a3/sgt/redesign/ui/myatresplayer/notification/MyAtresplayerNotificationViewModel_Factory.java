/*
 * Assembles MyAtresplayerNotificationViewModel objects for Dagger from five providers: a
 * CompositeDisposable, a NotificationManager, a NotificationToRowMapper, a TimeOutManager and a
 * DataManager. create() and the constructor only store the providers, and no value is taken until
 * get() runs. Each get() then takes one value from every provider and forwards them in fixed order
 * to newInstance(), which calls the view model constructor. The factory keeps no view model, so
 * sharing depends entirely on the providers.
 */
package com.a3.sgt.redesign.ui.myatresplayer.notification;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.redesign.mapper.row.NotificationToRowMapper;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.utils.TimeOutManager;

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
public final class MyAtresplayerNotificationViewModel_Factory implements Factory<MyAtresplayerNotificationViewModel> {
  // The five provider fields are final and set once, so a given factory always draws from the same
  // sources.
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationToRowMapper> notificationMapperProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MyAtresplayerNotificationViewModel_Factory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationToRowMapper> notificationMapperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.disposableProvider = disposableProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyAtresplayerNotificationViewModel get() {
    // If any provider throws, the exception leaves this call and no view model is built.
    return newInstance(disposableProvider.get(), notificationManagerProvider.get(), notificationMapperProvider.get(), timeOutManagerProvider.get(), dataManagerProvider.get());
  }

  public static MyAtresplayerNotificationViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationToRowMapper> notificationMapperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyAtresplayerNotificationViewModel_Factory(disposableProvider, notificationManagerProvider, notificationMapperProvider, timeOutManagerProvider, dataManagerProvider);
  }

  // Builds the view model from ready values with no provider involved, so callers that already
  // hold all five dependencies can skip the providers.
  public static MyAtresplayerNotificationViewModel newInstance(CompositeDisposable disposable,
      NotificationManager notificationManager, NotificationToRowMapper notificationMapper,
      TimeOutManager timeOutManager, DataManager dataManager) {
    return new MyAtresplayerNotificationViewModel(disposable, notificationManager, notificationMapper, timeOutManager, dataManager);
  }
}
