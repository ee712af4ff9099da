/*
 * Validates a password through the sign-up use case and publishes three streams: a validity flag
 * and the validator's messages, routed to either the success or the error list. setValidationState
 * decides whether later validatePassword calls publish showMessages as the flag or always true.
 */
package com.a3.sgt.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrilix.atresplayercore.usecase.usecase.SignUpUseCase

class PasswordValidationViewModel(private val _signUpUseCase: SignUpUseCase) : ViewModel() {

    private val successMessages: MutableLiveData<Collection<*>>

    private val errorMessages: MutableLiveData<Collection<*>>

    private val validityLiveData: MutableLiveData<Boolean>

    private var passwordValid: Boolean = false

    private var validationEnabled: Boolean = false

    val successMessagesState: LiveData<Collection<*>>
        get() = successMessages

    val errorMessagesState: LiveData<Collection<*>>
        get() = errorMessages

    val validityState: LiveData<Boolean>
        get() = validityLiveData

    init {
        successMessages = MutableLiveData()
        errorMessages = MutableLiveData()
        validityLiveData = MutableLiveData()
    }

    fun validatePassword(showMessages: Boolean, password: String?) {
        // Example: with validation disabled, validatePassword(false, "x") still publishes true;
        // once enabled, the flag mirrors showMessages, not the password check.
        validityLiveData.value = if (validationEnabled) showMessages else true
        // A null password updates only the flag, and a null message collection publishes nothing.
        if (password != null) {
            val messages = _signUpUseCase.validatePassword(password)
            if (messages != null) {
                // showMessages picks the target list: true sends the messages to successMessages,
                // false to errorMessages.
                if (showMessages) {
                    successMessages.value = messages
                } else {
                    errorMessages.value = messages
                }
            }
        }
    }

    fun setValidationState(passwordValid: Boolean, validationEnabled: Boolean) {
        this.passwordValid = passwordValid
        this.validationEnabled = validationEnabled
        // Publishes passwordValid at once, replacing any flag from an earlier validatePassword
        // call.
        validityLiveData.value = passwordValid
    }
}
