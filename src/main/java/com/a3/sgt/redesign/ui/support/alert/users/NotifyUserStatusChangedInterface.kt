/*
 * Contract for recording, and observing, whether the user has been notified of a status change.
 */
package com.a3.sgt.redesign.ui.support.alert.users

import androidx.lifecycle.LiveData

interface NotifyUserStatusChangedInterface {

    fun setUserNotified(value: Boolean)
    fun getUserStatusChanged(): LiveData<Boolean>
}
