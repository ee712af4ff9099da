/*
 * Holds login state in two BehaviorSubjects, so subscribers to isLogged or getUserData first
 * receive the current value.
 */
package com.velrilix.atresplayercore.data.entity

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LoginData {
    private val isLoggedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val userDataSubject: BehaviorSubject<UserDataDTO> = BehaviorSubject.createDefault(UserDataDTO())

    init {
        setLoginStatus(null)
    }

    fun getUserData(): Observable<UserDataDTO> {
        return this.userDataSubject
    }

    fun isLogged(): Observable<Boolean> = isLoggedSubject

    /**
     * Re-emits the current flag, pushing subscribers again without changing state.
     */
    fun notifyFakeLoginStatus() {
        val isLogged = isLoggedSubject.value
        this.isLoggedSubject.onNext(isLogged ?: false)
    }

    /**
     * Non-null data is always emitted, but true only on a false-to-true change; null clears the
     * data and emits false only if currently logged in.
     */
    fun setLoginStatus(userDataDTO: UserDataDTO?) {
        if (userDataDTO != null) {
            this.userDataSubject.onNext(userDataDTO)
            if (isLoggedSubject.value == false) {
                this.isLoggedSubject.onNext(true)
            }
        } else if (isLoggedSubject.value == true) {
            this.userDataSubject.onNext(UserDataDTO())
            this.isLoggedSubject.onNext(false)
        }
    }
}
