/*
 * Keeps the latest complete entry of each PIN field and submits both through the parental control
 * use case. Each validate call overwrites one slot, blank when incomplete, and reports whether
 * both are filled. updatePin maps the pair into a request, runs it on the io scheduler and
 * publishes the outcome on the main thread to successLiveData or errorLiveData. Subscriptions live
 * in the injected CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileParentalPinUpdateVO
import com.a3.sgt.data.model.mapper.ParentalControlMapper
import com.velrilix.atresplayercore.data.error.HttpApiException
import com.velrilix.atresplayercore.data.error.ProfileApiException
import com.velrilix.atresplayercore.data.error.ProfileApiException.Companion.isInvalidPinProfileException
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfileChangePinPresenterImpl(private val compositeDisposable: CompositeDisposable,
                                    private val parentalControlUseCase: ParentalControlUseCase,
                                    private val parentalControlMapper: ParentalControlMapper) : ViewModel(), ProfileChangePinPresenter {

    override fun onCleared() {
        compositeDisposable.clear()
        // Once disposed, any later add disposes the added subscription at once.
        compositeDisposable.dispose()
    }
    override val errorLiveData = MutableLiveData<ErrorType>()
    override val successLiveData = MutableLiveData<Int>()

    /**
     * An empty string means no complete PIN, which hasBothPins relies on.
     */
    private var newPin = ""
    private var confirmPin = ""

    /**
     * Example: a valid "1234" is stored, but the method returns false while confirmPin is still
     * ""; once the second field is valid it returns true.
     */
    override fun validateNewPin(pinParentalInserted: String, isValid: Boolean): Boolean {
        newPin = if (isValid) {
            pinParentalInserted
        } else {
            ""
        }
        return hasBothPins()
    }

    override fun validateConfirmPin(pinParentalInserted: String, isValid: Boolean): Boolean {
        confirmPin = if (isValid) {
            pinParentalInserted
        } else {
            ""
        }

        return hasBothPins()
    }

    /**
     * The save button that calls this is enabled only after hasBothPins returned true.
     */
    override fun updatePin() {
        val userParentalPinUpdated =
            parentalControlMapper.map(ProfileParentalPinUpdateVO(newPin, confirmPin))
        compositeDisposable.add(
            parentalControlUseCase.updateParentalPin(userParentalPinUpdated)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // observeOn(mainThread) makes the direct value assignment legal, since
                        // setValue must run on the main thread.
                        successLiveData.value = Activity.RESULT_OK
                    },
                    { throwable ->
                        when {
                            // This branch is checked first, so a throwable it matches maps to
                            // ERROR_CHECK_PIN even if it would also meet the BAD_REQUEST test. Any
                            // failure matching neither becomes ERROR_CONNECTION.
                            throwable.isInvalidPinProfileException() ->
                                errorLiveData.value = ErrorType.ERROR_CHECK_PIN
                            throwable is ProfileApiException && throwable.error == HttpApiException.HTTPAPIErrorType.BAD_REQUEST ->
                                errorLiveData.value = ErrorType.ERROR_UPDATE_PIN
                            else -> errorLiveData.value = ErrorType.ERROR_CONNECTION
                        }
                    }
                )
        )
    }

    private fun hasBothPins(): Boolean = newPin.isNotEmpty() && confirmPin.isNotEmpty()

    companion object
}
