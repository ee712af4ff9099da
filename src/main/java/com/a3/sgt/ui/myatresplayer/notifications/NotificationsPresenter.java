/*
 * Loads the user's notifications into a list view, deletes a chosen set of them, counts them and
 * switches notification delivery on or off. Each background job runs on the io scheduler, posts
 * its result on the Android main thread and is added to the shared compositeDisposable, so
 * disposing that container cancels pending work. Load and delete failures first go through
 * handleError, whose boolean result picks between calling setItems(null) and, for loading, showing
 * an empty list; the error is then re-raised so the final subscriber still sees it. The view may
 * be detached at any time, so each view call is guarded by a null check.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import android.util.SparseArray;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.NotificationViewModel;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.myatresplayer.base.MyAtresplayerListManager;
import com.a3.sgt.ui.myatresplayer.base.MyAtresplayerMvpView;
import com.a3.sgt.ui.util.salesforce.NotificationManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class NotificationsPresenter extends BasePresenter<MyAtresplayerMvpView<NotificationViewModel>>
    implements MyAtresplayerListManager {

  private final NotificationMapper notificationMapper;
  private final NotificationManager notificationManager;

  public NotificationsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError, NotificationMapper notificationMapper,
      NotificationManager notificationManager) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.notificationMapper = notificationMapper;
    this.notificationManager = notificationManager;
  }

  @Override
  public void loadNotifications(String filter, int offset, int limit) {
    compositeDisposable.add(dataManager.getNotifications(true)
        .map(notificationMapper::toViewModels)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext(ex -> handleError(ex).flatMap(isAuthenticated -> {
          if (isAuthenticated) {
            setItems(null);
          } else if (getView() != null) {
            getView().showItems(Collections.emptyList(), null);
          }
          // Re-raising after the view update means handleLoadError still runs and hides the
          // loading indicator; for example, a failed load whose handleError result is false shows
          // an empty list and then hides loading.
          return Observable.error(ex);
        }))
        .subscribe(this::showNotifications, this::handleLoadError));
  }

  private void showNotifications(List<NotificationViewModel> notifications) {
    if (getView() != null) {
      getView().showItems(notifications, null);
      getView().hideLoading();
    }
  }

  private void handleLoadError(Throwable throwable) {
    Timber.f("Error in " + this + "/n" + throwable.getMessage(), throwable);
    if (getView() != null) {
      getView().hideLoading();
    }
  }

  public void deleteNotifications(SparseArray<NotificationViewModel> removeNotifications) {
    // Ids are gathered in SparseArray index order, matching valueAt(0) to valueAt(size - 1); an
    // empty array still sends an empty id list.
    List<String> notificationsIds = new ArrayList<>(removeNotifications.size());
    for (int i = 0, size = removeNotifications.size(); i < size; i++) {
      notificationsIds.add(removeNotifications.valueAt(i).getId());
    }

    compositeDisposable.add(dataManager.removeNotifications(notificationsIds)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext(
            throwable -> handleError(throwable).flatMapCompletable(isAuthenticated -> {
              if (isAuthenticated) {
                setItems(null);
              }
              return Completable.error(throwable);
            }))
        .subscribe(() -> notifyRemoved(removeNotifications), Timber::g));
  }

  private void notifyRemoved(SparseArray<NotificationViewModel> sparseArray) {
    if (getView() != null) {
      getView().removeItems(sparseArray);
    }
  }

  /**
   * Returns a stream with no schedulers or disposal attached, so the caller subscribes and picks
   * threads; each emitted list is mapped to its size.
   */
  public Observable<Integer> countNotifications(boolean onlyUnread) {
    return dataManager.getNotifications(onlyUnread).map(List::size);
  }

  public void sendTrackingEvent(String eventName, Map<String, Object> data) {
    notificationManager.trackEvent(eventName, data);
  }

  public void updateNotificationConfiguration(boolean isChecked) {
    // concatWith starts the local update only after the server call completes, so a failed request
    // leaves notificationManager's enabled state unchanged.
    compositeDisposable.add(dataManager.setNotificationConfiguration(isChecked)
        .concatWith(Completable.fromAction(() -> updateNotificationState(isChecked)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(NotificationsPresenter::doNothing, Timber::g));
  }

  private void updateNotificationState(boolean isChecked) {
    notificationManager.setNotificationsEnabled(isChecked);
  }

  /**
   * Empty completion callback; errors are routed to the second subscribe argument instead.
   */
  private static void doNothing() {

  }
}
