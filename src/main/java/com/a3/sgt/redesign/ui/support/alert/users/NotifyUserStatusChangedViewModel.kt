/*
 * Holds a single Boolean in LiveData. setUserNotified writes it and getUserStatusChanged exposes
 * it read-only. Observers get nothing until the first write.
 */
package com.a3.sgt.redesign.ui.support.alert.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class NotifyUserStatusChangedViewModel @Inject constructor() : ViewModel(),
    NotifyUserStatusChangedInterface {

    private var statusLiveData = MutableLiveData<Boolean>()

    override fun setUserNotified(value: Boolean) {
        // setValue must be called on the main thread, and it notifies active observers even when
        // the value is unchanged.
        statusLiveData.value = value
    }

    override fun getUserStatusChanged(): LiveData<Boolean> {
        return statusLiveData
    }

}
