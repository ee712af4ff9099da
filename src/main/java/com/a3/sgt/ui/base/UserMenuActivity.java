/*
 * Tracks whether a user is logged in, keeps a notification badge in step with an unread count, and
 * supplies the user-menu and help dependency components to subclasses. Login checks run on the io
 * scheduler, deliver on the main thread, and update a cached tri-state flag. When that flag
 * changes, the check runs again and calls the onLoggedIn or onLoggedOut hook. A broadcast receiver
 * registered in setupContent feeds login-change, refresh and notification events back into these
 * methods. Subscriptions share one composite disposable that is cleared in onDestroy.
 */
package com.a3.sgt.ui.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerHelpComponent;
import com.a3.sgt.injector.component.DaggerUserMenuComponent;
import com.a3.sgt.injector.component.HelpComponent;
import com.a3.sgt.injector.component.UserMenuComponent;
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment;
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver;
import com.a3.sgt.ui.menuuser.UserMenuDisplayer;
import com.a3.sgt.ui.player.help.HelpDisplayer;
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesMenuFragment;
import com.velrilix.atresplayercore.sharedlite.util.ContextExtensionKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public abstract class UserMenuActivity<T extends ViewBinding> extends DownloadsAbstractActivity<T>
        implements UserMenuDisplayer, HelpDisplayer, UserActionsBroadcastReceiver.OnUserActionsInteractionListener,
        ProfilesMenuFragment.ProfilesMenuInterface {

    /**
     * Source for the login and token checks; it must be set before checkUserLogged or
     * checkTokenValid runs, because both dereference it without a null check.
     */
    DataManager userMenuDataManager;
    /**
     * Holds every subscription made here. onDestroy clears it only when non-null, but
     * refreshNotificationCount and the checks use it unguarded.
     */
    CompositeDisposable userMenuDisposables;
    private final UserActionsBroadcastReceiver userActionsReceiver = new UserActionsBroadcastReceiver();
    private HelpComponent helpComponent;
    private int notificationCount = 0;
    private UserMenuComponent userMenuComponent;
    /**
     * Null means no result has arrived yet, so the first result always counts as a change;
     * isLoggedIn treats null as false.
     */
    private Boolean loggedIn = null;
    /**
     * Set by onNotificationModified and read-and-reset by consumeLogoutFlag.
     */
    private boolean logoutPending = false;

    @Override
    public UserMenuComponent getUserMenuComponent() {
        return userMenuComponent;
    }

    public interface OnCheckUserLoggedListener {
        void onUserNotLogged();

        void onUserLogged();
    }

    /**
     * Zeroing the count before updateNotificationBadge makes the badge hide.
     */
    @Override
    public void onNotificationModified() {
        notificationCount = 0;
        logoutPending = true;
        updateNotificationBadge();

    }

    /**
     * Read-and-clear: returns true once after each onNotificationModified, then false until the
     * next one.
     */
    public boolean consumeLogoutFlag() {
        boolean wasLogout = logoutPending;
        logoutPending = false;
        return wasLogout;
    }

    protected void onLoggedIn() {
        refreshNotificationCount();
    }

    protected void onLoggedOut() {
        notificationCount = 0;
    }

    protected boolean isLoggedIn() {
        return loggedIn != null && loggedIn;
    }

    /**
     * firstOrError keeps only the first emission; an empty source becomes an error, which is
     * reported to the listener as not logged.
     */
    private void checkUserLogged(final OnCheckUserLoggedListener listener) {
        userMenuDisposables.add(userMenuDataManager.isUserLogged()
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        isLogged -> onUserLoggedResult(Boolean.TRUE.equals(isLogged), listener),
                        error -> onUserLoggedError(listener, error)));
    }

    private void onUserLoggedResult(boolean isLogged, OnCheckUserLoggedListener listener) {
        // Example: the cache holds false and the result is true. The cache becomes true and
        // onUserLoginChanged starts a second check. That check matches the cache, so it stops
        // there instead of looping, and its listener calls onLoggedIn.
        if (loggedIn == null || isLogged != loggedIn) {
            loggedIn = isLogged;
            onUserLoginChanged();
        }
        if (isLogged) {
            listener.onUserLogged();
        } else {
            listener.onUserNotLogged();
        }
    }

    private static void onUserLoggedError(OnCheckUserLoggedListener listener, Throwable error) {
        Timber.e(error);
        listener.onUserNotLogged();
    }

    /**
     * Unlike checkUserLogged there is no firstOrError here, so every emission of the token source
     * reaches onUserLoggedResult and the listener.
     */
    private void checkTokenValid(final OnCheckUserLoggedListener listener) {
        userMenuDisposables.add(userMenuDataManager.isUserTokenValid()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        isLogged -> onTokenValidResult(listener, isLogged),
                        error -> onTokenValidError(listener, error)));
    }

    private void onTokenValidResult(OnCheckUserLoggedListener listener, Boolean isLogged) {
        onUserLoggedResult(Boolean.TRUE.equals(isLogged), listener);
    }

    private static void onTokenValidError(OnCheckUserLoggedListener listener, Throwable error) {
        Timber.e(error);
        listener.onUserNotLogged();
    }

    /**
     * Both callbacks are empty; the check runs only so that a changed cached flag can trigger
     * onUserLoginChanged.
     */
    private void checkUserLoggedForMenu() {
        checkUserLogged(new OnCheckUserLoggedListener() {
            @Override
            public void onUserNotLogged() {
                //Change nothing
            }

            @Override
            public void onUserLogged() {
                //Change nothing
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The components are built before super.onCreate, so getUserMenuComponent and
        // getHelpComponent already return non-null during the superclass's creation.
        initComponents(getApplicationComponent());
        super.onCreate(savedInstanceState);
    }

    private void initComponents(ApplicationComponent applicationComponent) {
        userMenuComponent = DaggerUserMenuComponent.builder().applicationComponent(applicationComponent).build();
        helpComponent = DaggerHelpComponent.builder().applicationComponent(applicationComponent).build();
    }

    @Override
    protected void onDestroy() {
        // setupContent must have run first, because Android throws when unregistering a receiver
        // that was never registered.
        unregisterReceiver(userActionsReceiver);
        if (userMenuDisposables != null) {
            userMenuDisposables.clear();
        }
        super.onDestroy();
    }

    public void refreshNotificationCount() {
        // This uses the inherited dataManager, not userMenuDataManager. When logged out the count
        // maps to 0, so the badge hides; concatMap keeps the counts in the order of the login
        // emissions.
        userMenuDisposables.add(dataManager.isUserLogged()
                .concatMap(this::fetchNotificationCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onNotificationCountLoaded, this::onNotificationCountError));
    }

    private ObservableSource<Integer> fetchNotificationCount(Boolean logged) {
        return Boolean.TRUE.equals(logged)
                ? notificationsPresenter.getNotificationCount(false)
                : Observable.just(0);
    }

    private void onNotificationCountLoaded(Integer totalUnreadMessages) {
        // The badge shows only for a non-zero count; onNotificationCountError hides it instead of
        // keeping the old state.
        setNavBarVisible(totalUnreadMessages != 0);
    }

    private void onNotificationCountError(Throwable throwable) {
        setNavBarVisible(false);
    }


    @Override
    protected void setupContent() {
        super.setupContent();

        // One receiver is registered under two filters, one covering login changes and one
        // covering user refresh. Each filter also carries the notification-modified action.
        IntentFilter intentFilter = new IntentFilter("com.a3.sgt.action.USER_LOGIN_CHANGED");
        intentFilter.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED");
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        ContextExtensionKt.registerReceiverCompat(this, userActionsReceiver, intentFilter, false);

        IntentFilter intentFilterRefreshUser = new IntentFilter("com.a3.sgt.action.REFRESH_USER");
        intentFilterRefreshUser.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED");
        intentFilterRefreshUser.addCategory(Intent.CATEGORY_DEFAULT);
        ContextExtensionKt.registerReceiverCompat(this, userActionsReceiver, intentFilterRefreshUser, false);
    }

    @Override
    public void onUserLoginChanged() {
        checkUserLogged(new OnCheckUserLoggedListener() {
            @Override
            public void onUserNotLogged() {
                onLoggedOut();
            }

            @Override
            public void onUserLogged() {
                onLoggedIn();
            }
        });
    }

    @Override
    public void onRefreshUser() {
        // A refresh checks token validity rather than the login state. On success it also leaves
        // manage mode, which hides the loading overlay.
        checkTokenValid(new OnCheckUserLoggedListener() {
            @Override
            public void onUserNotLogged() {
                onLoggedOut();
            }

            @Override
            public void onUserLogged() {
                onLoggedIn();
                onManageModeChanged(false);
            }
        });
    }

    @Override
    public HelpComponent getHelpComponent() {
        return helpComponent;
    }

    @Override
    public void showHelp() {
        // Removes any help fragment found under either tag. commitAllowingStateLoss lets the
        // removal run after the activity state has been saved, where commit would throw.
        Fragment helpInsideDialogFragment = getSupportFragmentManager().findFragmentByTag("tag_help_fragment_inside_dialog");
        if (helpInsideDialogFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(helpInsideDialogFragment).commitAllowingStateLoss();
        }
        Fragment playerHelpDialogFragment =
                getSupportFragmentManager()
                        .findFragmentByTag(PlayerHelpDialogFragment.class.getSimpleName());
        if (playerHelpDialogFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(playerHelpDialogFragment).commitAllowingStateLoss();
        }
    }

    public void setNotificationCount(int count) {
        // Stores the count and refreshes the badge right away.
        this.notificationCount = count;
        updateNotificationBadge();
    }

    private void updateNotificationBadge() {
        setNavBarVisible(notificationCount != 0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        return super.onOptionsItemSelected(mi);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The check is asynchronous, so its result arrives after this method returns and does not
        // affect the menu being prepared now.
        checkUserLoggedForMenu();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onManageModeChanged(boolean isManageModeActive) {
        // True shows the loading overlay and false hides it; onRefreshUser passes false after a
        // successful refresh.
        if (isManageModeActive) {
            showLoadingOverlay();
        } else {
            hideLoadingOverlay();
        }
    }

    @Override
    public void dismissHelp() {
        // Shows the success dialog first, then showHelp removes the help fragments, so only the
        // dialog stays on screen.
        GenericDialogFragment fragment =
                GenericDialogFragment.Companion.newInstance(GenericDialogFragment.DialogType.HELP_FORM_SUCCESS, this);
        fragment.show(getSupportFragmentManager(), "GenericDialogFragment");
        Timber.i(UserMenuActivity.class.getSimpleName() + " onSendHelpSuccess");
        showHelp();
    }
}
