/*
 * Decides whether the player may show content under the profile's parental control, and asks the
 * view for a PIN when it may not. checkParentalControl asks the use case whether a rating is
 * restricted, then either opens the PIN dialog or reports the content as verified. validatePin
 * then confirms the PIN and records the pending rating as validated. The presenter shares state
 * with the ParentalControlCurrent and PreviousParentalControlForPlayer objects: the current holder
 * tracks the playing rating and channel, and the previous holder tracks the last validated rating.
 * validatePin relies on checkParentalControl having stored the pending rating first; otherwise it
 * marks an empty rating as validated.
 */
package com.a3.sgt.ui.parental

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ParentalControlConfiguration
import com.a3.sgt.data.usecases.ParentalControlCurrent
import com.a3.sgt.data.usecases.PreviousParentalControlForPlayer
import com.a3.sgt.ui.base.BasePresenter
import com.velrilix.atresplayercore.data.error.ProfileApiException
import com.velrilix.atresplayercore.data.error.ProfileApiException.Companion.isInvalidPinProfileException
import com.velrilix.atresplayercore.usecase.entity.ContentAgeRatingBO
import com.velrilix.atresplayercore.usecase.entity.ProfileBO
import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinBO
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Each RxJava subscription goes into the inherited disposables, so it stays tied to the
 * presenter's lifecycle. Work runs on the io scheduler, and results reach the view on the main
 * thread.
 */
class ParentalControlPlayerPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val parentalControlUseCase: ParentalControlUseCase,
    private val profileUseCase: ProfileUseCase
): BasePresenter<ParentalControlPlayerMvpView>(dataManager, disposable,dataManagerError) {

    private fun resetPinValidated() {
        pinValidated = false
    }

    private var pinValidated = false
    /**
     * Both holders are referenced by name rather than constructed, so they are singleton objects
     * whose state outlives this presenter.
     */
    private var currentParentalControl = ParentalControlCurrent
    private var previousParentalControl = PreviousParentalControlForPlayer
    /**
     * Holds the rating shown in the PIN dialog. It is copied into contentAgeRating only when
     * validatePin succeeds.
     */
    private var pendingContentAgeRating = ""
    private var contentAgeRating = ""
    private var channelId: String? = null

    /**
     * Writes the presenter's contentAgeRating into both holders with the validated flag set to
     * true.
     */
    private fun updateValidated() {
        currentParentalControl.update(contentAgeRating, true)
        previousParentalControl.update(contentAgeRating, true)
    }

    private fun updateCurrentUnvalidated() {
        currentParentalControl.update(contentAgeRating, false)
    }
    fun updatePreviousUnvalidated() {
        previousParentalControl.update(contentAgeRating, false)
    }

    // Drops the pin validation and resets the current parental control state
    fun resetValidation() {
        // Order matters here: updateCurrentUnvalidated writes contentAgeRating before
        // resetParentalControl clears it to an empty string.
        Timber.d("createParental extra lives reset validated")
        resetPinValidated()
        updateCurrentUnvalidated()
        resetParentalControl()
        resetChannel()
    }
    private fun resetChannel( ) {
        currentParentalControl.resetChannelId()
    }
    /**
     * Clears only the presenter's own fields and leaves both shared holders untouched.
     */
    fun resetState( ) {
        resetContentAgeRating()
        resetPinValidated()
    }

    private fun resetContentAgeRating() {
        contentAgeRating = ""
    }

    fun resetParentalControl() {
        currentParentalControl.reset()
        contentAgeRating = ""
    }

    /**
     * Snapshot of the presenter state that setConfiguration can restore later.
     */
    val configuration: ParentalControlConfiguration
        get() = ParentalControlConfiguration(contentAgeRating, pinValidated, channelId)

    fun setConfiguration(validationParams: ParentalControlConfiguration) {
        // Restoring also updates the current holder, but the previous holder keeps whatever it
        // already held.
        currentParentalControl.update(validationParams.contentAgeRating, validationParams.pinValidated)
        contentAgeRating = validationParams.contentAgeRating
        pinValidated = validationParams.pinValidated
        channelId = validationParams.channelId
    }

    /**
     * The stored rating sent for comparison depends on the channel. If channelId equals the
     * channel in the current holder, the presenter's own contentAgeRating is sent. Otherwise the
     * current holder's rating is sent.
     */
    fun checkParentalControl(profileId: String?, contentAgeRating: String?, channelId: String?) {
        disposables.add(parentalControlUseCase.isContentRestricted(
                profileId,
                contentAgeRating,
                if(isCurrentChannel(channelId)) this.contentAgeRating else currentParentalControl.contentAgeRating,
                currentParentalControl.channelId,
                channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ restricted ->
                    pinValidated = isContentAllowed(contentAgeRating)
                    // pinValidated is first recomputed from the previous holder. The dialog opens
                    // only when the use case reports the content as restricted and no earlier
                    // validation covers it.
                    if (restricted && !pinValidated) {
                        currentParentalControl.initParentalControl(contentAgeRating)
                        previousParentalControl.initParentalControl(contentAgeRating)
                        // A null rating is kept as an empty string, so a later validatePin stores
                        // an empty rating.
                        pendingContentAgeRating = contentAgeRating ?: ""
                        pinValidated = false
                        view?.showParentalControlDialog()
                        // The channel is recorded only on the restricted path, which makes the
                        // next check on this channel use the presenter's rating.
                        channelId?.let {
                            currentParentalControl.updateChannelId(channelId)
                        }
                    } else {
                        view?.onPinVerified()
                    }
                }) { throwable ->
                    Timber.d(throwable)
                    // Only an HTTP 401 counts as a PIN failure; any other error shows the validation
                    // error.
                    if (throwable is HttpException && throwable.code() == 401) {
                        view?.onPinFailed()
                    } else {
                        view?.onPinValidationError()
                    }
                })
    }

    private fun isCurrentChannel(channelId: String?): Boolean {
        return currentParentalControl.channelId == channelId
    }

    fun onProfileChanged(newProfileId: String) {
        disposables.add(profileUseCase.getLocalProfiles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profiles ->
                if (hasLowerProfileAgeRating(profiles, newProfileId)) {
                    view?.showParentalControlDialog()
                } else {
                    view?.onPinVerified()
                }
            }) {
                view?.onPinValidationError()
            })
    }

    // True when the current profile's age rating is below the one of the given profile
    private fun hasLowerProfileAgeRating(profiles: List<ProfileBO>, profileId: String?): Boolean {
        // Ratings are compared by enum ordinal. A missing profile or a null rating counts as
        // ordinal 0. For example, a current ordinal of 1 against a target ordinal of 3 returns
        // true and opens the dialog.
        val currentAgeRating  = profiles.find { it.current == true }?.ageRating?.ordinal ?: 0
        val profileAgeRating = profiles.find { it.id == profileId }?.ageRating?.ordinal ?: 0
        return currentAgeRating < profileAgeRating
    }

    /**
     * A string that matches no ageDisplay maps to ordinal 0. For example, with a previous rating
     * at ordinal 2, a rating at ordinal 4 counts as exceeded and an unknown rating does not.
     */
    fun isAgeRatingExceeded(contentAgeRating: String?): Boolean {
        return ((ContentAgeRatingBO.values().find { it.ageDisplay == contentAgeRating }?.ordinal ?: 0) >
                (ContentAgeRatingBO.values().find { it.ageDisplay == previousParentalControl.contentAgeRating }?.ordinal
                        ?: 0))
    }

    // True when the previously validated rating covers the given rating
    fun isContentAllowed(contentAgeRating: String?): Boolean {
        // Both conditions must hold. For example, a previous rating at ordinal 3 covers a rating
        // at ordinal 2 only if the previous holder is marked validated.
        return ((ContentAgeRatingBO.values().find { it.ageDisplay == previousParentalControl.contentAgeRating }?.ordinal
                ?: 0) >= (ContentAgeRatingBO.values().find { it.ageDisplay == contentAgeRating }?.ordinal
                ?: 0)) && previousParentalControl.validated
    }

    fun validatePin(pin: String) {
        disposables.add(parentalControlUseCase.checkCorrectParentalPin(ProfileParentalPinBO(pin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both holders are validated first. contentAgeRating then takes the pending
                    // rating, and updateValidated writes that rating into both holders as
                    // validated.
                    currentParentalControl.validateParentalControl()
                    previousParentalControl.validateParentalControl()
                    contentAgeRating = pendingContentAgeRating
                    pinValidated = true
                    updateValidated()
                    view?.onPinVerified()
                }) { throwable -> handlePinError(throwable) })
    }

    fun recoverPin() {
        // On success the view is told a new PIN was requested. Any error shows the generic
        // validation error.
        disposables.add(parentalControlUseCase.recoverParentalPin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.onNewPinRequested() }) { view?.onPinValidationError() })
    }

    private fun handlePinError(throwable: Throwable) {
        Timber.d(throwable)
        // Only an invalid-PIN profile error counts as a wrong PIN. Every other failure shows the
        // validation error.
        if (throwable.isInvalidPinProfileException()) {
            view?.onPinFailed()
        } else {
            view?.onPinValidationError()
        }
    }

    /**
     * Writes into the previous holder directly and leaves the presenter's own fields unchanged.
     */
    fun updatePrevious(contentAgeRating: String?, pinValidated: Boolean) {
        previousParentalControl.update(contentAgeRating, pinValidated)
    }

    fun clearPreviousParentalControl() {
        previousParentalControl.clear()
    }
}
