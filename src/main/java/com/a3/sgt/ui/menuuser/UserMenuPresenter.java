/*
 * Drives the user menu screen: it forwards navigation requests to the attached view and runs
 * data-manager calls for notifications, logout, local profiles, the current profile and
 * web-purchase status. Each request does its work on the io scheduler, delivers on the Android
 * main thread, and adds its Disposable to the shared disposables container. Results reach the view
 * only through null-checked getView() calls, so callbacks that arrive after the view detaches are
 * dropped. Removing a notification ends in a reload through fetchNotifications(true), and the
 * error paths go through handleError before choosing between a logout check and an empty list.
 */
package com.a3.sgt.ui.menuuser;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ProfileVO;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.NotificationViewModel;
import com.a3.sgt.ui.model.mapper.NotificationMapper;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class UserMenuPresenter extends BasePresenter<UserMenuMvpView> {

    private final NotificationMapper notificationMapper;

    public UserMenuPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError error,
                             NotificationMapper notificationMapper) {
        super(dataManager, compositeDisposable, error);
        this.notificationMapper = notificationMapper;
    }

    /**
     * The navigation methods below do nothing while no view is attached, and each forwards to one
     * view method that does not match by name: openHelp calls openMyAccount, openSettings calls
     * openPreferences, openSubscriptions calls openFaqs, openProfiles calls showPlayerHelp and
     * openAbout calls openSubscriptions.
     */
    public void openHelp() {
        if (getView() != null) {
            getView().openMyAccount();
        }
    }

    public void openSettings() {
        if (getView() != null) {
            getView().openPreferences();
        }
    }

    public void openSubscriptions() {
        if (getView() != null) {
            getView().openFaqs();
        }
    }

    public void openProfiles() {
        if (getView() != null) {
            getView().showPlayerHelp();
        }
    }

    public void openAbout() {
        if (getView() != null) {
            getView().openSubscriptions();
        }
    }

    public void removeNotification(NotificationViewModel notification) {
        // The single id is wrapped in a one-element list because removeNotifications takes a list;
        // a null notification throws here, before any request is made.
        List<String> notificationsToRemove = new ArrayList<>(1);
        notificationsToRemove.add(notification.getId());
        // On success the list is fetched again with reload true. On failure
        // onRemoveNotificationsError runs on the main thread because it sits after observeOn, and
        // the original error still reaches Timber::e.
        disposables.add(dataManager.removeNotifications(notificationsToRemove)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(this::onRemoveNotificationsError)
                .subscribe(this::reloadNotifications, Timber::e));
    }

    public void logout() {
        // Only a successful completion tells the view to confirm logout; a failure is just logged
        // and the view hears nothing.
        disposables.add(dataManager.requestLogout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLogoutSucceeded, Timber::e));
    }

    public void fetchNotifications(boolean reload) {
        // The mapping to view models runs on the io thread because it sits above observeOn, while
        // the error handler and showNotifications run on the main thread.
        disposables.add(dataManager.getNotifications(reload)
                .map(notificationMapper::mapList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(this::onNotificationsError)
                .subscribe(this::showNotifications, Timber::e));
    }

    public void clearLocalProfiles() {
        Timber.d("clearProfiles");
        // The request only starts while a view is attached, although its completion only writes a
        // debug log and never touches the view.
        if (getView() != null) {
            disposables.add(dataManager.clearProfiles()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(UserMenuPresenter::logProfilesRemoved, Timber::e));
        }
    }

    public void loadCurrentProfile() {
        if (getView() != null) {
            // The profile is delivered through showProfile, which checks the view again because it
            // may have detached before the io call returns.
            disposables.add(dataManager.getLocalCurrentProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::showProfile, Timber::e));
        }
    }


    public void checkWebPurchasesSubscription() {
        // Unlike the other requests, this one has no view precondition and no handleError step:
        // any error goes to onWebPurchasesError, which hides the logout button.
        disposables.add(dataManager.hasWebPurchasesSubscription()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::applyWebPurchasesState, this::onWebPurchasesError));
    }

    private void showProfile(ProfileVO profile) {
        if (getView() != null) {
            getView().onProfileLoaded(profile);
        }
    }

    private void applyWebPurchasesState(Boolean hasWebPurchases) {
        if (getView() != null) {
            // true shows the logout button and false hides it, so a user without a web purchases
            // subscription never sees it.
            if (hasWebPurchases) {
                getView().showLogoutButton();
            } else {
                getView().hideLogoutButton();
            }
        }
    }

    private void onWebPurchasesError(Throwable error) {
        if (getView() != null) {
            getView().hideLogoutButton();
        }
    }


    private CompletableSource onRemoveNotificationsError(Throwable throwable) {
        // handleError yields a Boolean, and when it is true executeWithLogoutCheck(null) runs. In
        // every case the returned Completable raises the original throwable again, so the
        // subscriber's error logger still records it.
        return handleError(throwable)
                .flatMapCompletable(error -> {
                    if (error) {
                        executeWithLogoutCheck(null);
                    }
                    return Completable.error(throwable);
                });
    }

    private void reloadNotifications() {
        // The reload is skipped once the view is gone, so a removal that finishes after detach
        // starts no new request.
        if (getView() != null) {
            fetchNotifications(true);
        }
    }

    private void onLogoutSucceeded() {
        if (getView() != null) {
            getView().onLogoutConfirmed();
        }
    }

    private ObservableSource<List<NotificationViewModel>> onNotificationsError(Throwable throwable) {
        // Follows the same pattern as onRemoveNotificationsError, except that a false result
        // replaces the view's list with an empty one so old notifications are not left on screen;
        // the original error is raised again either way.
        return handleError(throwable)
                .flatMap(error -> {
                    if (error) {
                        executeWithLogoutCheck(null);
                    } else if (getView() != null) {
                        getView().showNotifications(Collections.emptyList());
                    }
                    return Observable.error(throwable);
                });
    }

    private void showNotifications(List<NotificationViewModel> notifications) {
        if (getView() != null) {
            getView().showNotifications(notifications);
        }
    }

    /**
     * Static because it needs no presenter state; it is the completion action for
     * clearLocalProfiles.
     */
    private static void logProfilesRemoved() {
        Timber.d("Profiles have been removed");
    }
}
