/*
 * Declares what the parental-control step of profile creation exposes: read-only LiveData streams
 * for state, PIN existence, whether to show the PIN step, errors and success messages, plus the
 * commands that update them. In ProfileParentalPresenterImpl, initialize has to run before the
 * other commands.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileParentalSuccessMessage
import com.a3.sgt.data.model.ProfileStateParentalVO
import com.a3.sgt.data.model.UserPinAgeRatingEnum

internal interface ProfileParentalPresenter {

    fun getProfileState(): LiveData<ProfileStateParentalVO>

    fun getPinExistsEvent(): LiveData<Boolean>

    fun getShowPinEvent(): LiveData<Boolean>

    fun getErrorEvent(): LiveData<ErrorType>

    fun getSuccessMessage(): LiveData<ProfileParentalSuccessMessage>

    fun initialize(enabled: Boolean, initAgeRatingProfile: UserPinAgeRatingEnum)

    fun buildState(parentalPin: String, enabled: Boolean): ProfileStateParentalVO

    fun selectAgeRating(ageRatingProfile: UserPinAgeRatingEnum)

    fun onSaveClicked()

    fun recoverParentalPin()
}
