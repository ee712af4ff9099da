package com.a3.sgt.ui.base;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base Presenter class which implements the basic functionalities of the presenters.
 *
 * @param <T> the view type
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    /**
     * Null while detached. Callers of getView must check it, as showTokenError does.
     */
    private MvpView view;
    protected final DataManager dataManager;
    protected final CompositeDisposable disposables;
    protected final DataManagerError dataManagerError;

    protected BasePresenter(DataManager dataManager,
                            CompositeDisposable disposables, DataManagerError dataManagerError) {
        this.dataManager = dataManager;
        this.disposables = disposables;
        this.dataManagerError = dataManagerError;
    }

    private void showTokenError() {
        if (getView() != null) {
            getView().onDialogCreated();
        }
    }

    /**
     * For a logged user, runs the logout first, then shows the token error, then runs the given
     * completable. Each step starts only after the previous one completes. Otherwise it runs the
     * completable alone, or just completes when it is null.
     */
    private CompletableSource logoutAndThen(Completable completable, Boolean isUserLogged) {
        if (isUserLogged) {
            //User is logged: log out and show the token error
            Completable completableLogout = dataManager.requestLogout().concatWith(Completable.fromRunnable(() -> showTokenError()));
            if (completable != null) {
                return completableLogout.concatWith(completable);
            }
            return completableLogout;
        }//User is not logged
        if (completable != null) {
            return completable;
        }
        return Completable.complete();
    }

    //Check if it is unauthorized
    private ObservableSource<Boolean> checkUnauthorized(Throwable throwable, Boolean isLogged) {
        // Emits true only for an HTTP UNAUTHORIZED error while a user is logged in. Any other
        // error, or a logged-out user, emits false.
        if (isLogged) { //User should be logged
            DataManagerError.APIErrorType apiErrorType = dataManagerError.getErrorType(throwable);
            return Observable.just(apiErrorType instanceof DataManagerError.HTTPAPIErrorType
                    && apiErrorType == DataManagerError.HTTPAPIErrorType.UNAUTHORIZED);
        } else {//User is not logged
            return Observable.just(Boolean.FALSE);
        }
    }

    /**
     * Attach the view to the MvpPresenter.
     *
     * @param view MvpView
     */
    public void attachView(MvpView view) {
        this.view = view;
    }

    /**
     * Detach the view from the MvpPresenter.
     */
    public void detachView() {
        // clear disposes pending work but leaves the CompositeDisposable usable for a later
        // attachView.
        this.view = null;
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Get the view attached to the MvpPresenter.
     *
     * @return MvpView
     */
    @SuppressWarnings("unchecked")
    public T getView() {
        return (T) this.view;
    }

    /**
     * Executes a completable request, first logging out and showing the token error when the user is logged.
     * @param completable to execute.
     */
    protected void executeWithLogoutCheck(Completable completable) {

        // Errors are swallowed by onErrorComplete. Adding to disposables lets detachView cancel
        // the chain.
        disposables.add(dataManager.isUserLogged()
                .flatMapCompletable(isUserLogged -> logoutAndThen(completable, isUserLogged))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe());
    }

    //Emits whether the error is an unauthorized error of a logged user
    protected Observable<Boolean> handleError(Throwable throwable) {
        // Emits a single Boolean per isUserLogged emission.
        return dataManager.isUserLogged()
                .flatMap(isUserLogged -> checkUnauthorized(throwable, isUserLogged));
    }
}
