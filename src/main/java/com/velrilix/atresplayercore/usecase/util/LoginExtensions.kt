package com.velrilix.atresplayercore.usecase.util

import com.velrilix.atresplayercore.data.error.HttpApiException

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

fun Completable.retryCompletableOnUnauthorized(
    function: () -> Completable
): Completable {
    // Round-trips through Observable to reuse the shared handler; ignoreElements restores a
    // Completable.
    return this.toObservable<Any>().retryObservableOnUnauthorized(function).ignoreElements()
}

/**
 * On an unauthorized or expired token error of an [Observable], runs the
 * login function and then emits the same error again.
 *
 * @param function login mechanism function
 */
fun <T : Any> Observable<T>.retryObservableOnUnauthorized(
    function: () -> Completable
): Observable<T> {
    return this.onErrorResumeNext(Function { handleUnauthorizedError(function, it) })
}

/**
 * On an unauthorized or expired token error of a [Single], runs the
 * login function and then emits the same error again.
 *
 * @param function login mechanism function
 */
fun <T : Any> Single<T>.retrySingleOnUnauthorized(
    function: () -> Completable
): Single<T> {
    // The source emits at most one item. After login the original error still fails the Single.
    return this.toObservable().retryObservableOnUnauthorized(function).singleOrError()
}

private fun <T : Any> handleUnauthorizedError(
    loginAtresPlayer: () -> Completable,
    error: Throwable
): Observable<T> {
    // Only UNAUTHORIZED and EXPIRED_TOKEN trigger login. The stream still ends with the original
    // error, so a resubscribing operator downstream gets the new session. If login fails, its
    // error replaces the original.
    return when (error) {
        is HttpApiException -> {
            when (error.error) {
                HttpApiException.HTTPAPIErrorType.UNAUTHORIZED,
                HttpApiException.HTTPAPIErrorType.EXPIRED_TOKEN ->
                    loginAtresPlayer.invoke()
                        .andThen(Observable.error<T>(error))
                else -> Observable.error(error)
            }
        }
        else -> return Observable.error(error)
    }
}
