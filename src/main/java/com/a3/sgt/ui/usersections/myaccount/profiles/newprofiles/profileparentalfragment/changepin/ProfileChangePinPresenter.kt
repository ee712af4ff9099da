/*
 * Contract between the PIN-change screen and its ViewModel: the two validate calls say whether
 * saving is allowed, updatePin submits, and outcomes arrive on the two LiveData streams.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.ErrorType

interface ProfileChangePinPresenter {
    val errorLiveData: LiveData<ErrorType>
    val successLiveData:LiveData<Int>
    fun validateNewPin(pinParentalInserted: String, isValid: Boolean): Boolean
    fun validateConfirmPin(pinParentalInserted: String, isValid: Boolean): Boolean
    fun updatePin()
}
