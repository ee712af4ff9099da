package com.a3.sgt.redesign.ui.myatresplayer.notification;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.NotificationViewModel;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.util.salesforce.NotificationManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class NotificationsPresenter extends BasePresenter<NotificationsMvpView<NotificationViewModel>> {

  private final NotificationMapper notificationMapper;
  private final NotificationManager notificationManager;

  public NotificationsPresenter(
      DataManager dataManager, CompositeDisposable disposables,
      DataManagerError dataManagerError, NotificationMapper notificationMapper,
      NotificationManager notificationManager) {
    super(dataManager, disposables, dataManagerError);
    this.notificationMapper = notificationMapper;
    this.notificationManager = notificationManager;
  }

  /**
   * Emits the size of each notification list that the data manager returns. The returned
   * Observable is raw and is not subscribed here.
   */
  public Observable getNotificationCount(boolean isNotificationsEnabled) {
    return dataManager.getNotifications(isNotificationsEnabled).map(List::size);
  }

  public void updateNotificationConfiguration(boolean isNotificationsEnabled) {
    // Order matters here. concatWith starts the local update only after the stored configuration
    // completes, and an error skips it and goes to Timber::e. Work runs on io, results are
    // observed on the main thread, and the disposable is kept in disposables.
    disposables.add(dataManager.setNotificationConfiguration(isNotificationsEnabled)
        .concatWith(Completable.fromAction(
            () -> applyNotificationConfiguration(isNotificationsEnabled)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(() -> onConfigurationApplied(), Timber::e));
  }

  private static void onConfigurationApplied() {
    // Nothing to do once the configuration is applied.
  }

  private void applyNotificationConfiguration(boolean isNotificationsEnabled) {
    notificationManager.setEnabled(isNotificationsEnabled);
  }

  public void trackNotificationEvent(String name, Map data) {
    notificationManager.trackEvent(name, data);
  }
}
