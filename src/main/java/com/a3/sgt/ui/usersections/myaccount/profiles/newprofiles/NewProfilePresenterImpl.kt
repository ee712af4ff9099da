/*
 * Holds a draft of a profile and sends it to ProfileUseCase to create, update or delete a profile,
 * exposing the results through LiveData. loadProfile seeds the draft mEndUserProfile from the
 * given profile, or from an empty name and SIN rating, and must run before any call that reads the
 * lateinit draft. Name and parental-state edits recompute validity and push it to observers.
 * cancelPending sends an update when the loaded profile has type PROFILE and a create otherwise.
 * Rx calls run on io and report on the main thread, setting loading, error or action, and
 * onCleared disposes every subscription kept in compositeDisposable.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileActionType
import com.a3.sgt.data.model.ProfileCreatorVO
import com.a3.sgt.data.model.ProfileStateParentalVO
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.UserPinAgeRatingEnum
import com.a3.sgt.data.model.mapper.ProfileVOMapper
import com.a3.sgt.ui.util.ValidationTextUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.data.error.ProfileApiException
import com.velrilix.atresplayercore.data.error.ProfileApiException.Companion.isInvalidPinProfileException
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NewProfilePresenterImpl(
    private val compositeDisposable: CompositeDisposable,
    private val profileUseCase: ProfileUseCase,
    private val profileVOMapper: ProfileVOMapper,
    private val mValidationTextUtils: ValidationTextUtils
) : NewProfilePresenter, ViewModel() {

    /**
     * The profile as loaded, or null for a new one; the has...Changed checks compare the draft
     * against it.
     */
    private var currentProfile: ProfileVO? = null
    /**
     * Set from setParentalState; when true, saving also needs a non-empty pin in the draft.
     */
    private var mustShowNewPin = false

    /**
     * Reading this before loadProfile throws UninitializedPropertyAccessException.
     */
    private lateinit var mEndUserProfile: ProfileCreatorVO

    private val nameText = MutableLiveData<String>()
    private val nameErrorVisible = MutableLiveData<Boolean>()
    private val saveEnabled = MutableLiveData<Boolean>()
    private val action = MutableLiveData<ProfileActionType>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ErrorType>()
    private val ageRatingText = MutableLiveData<String>()

    /**
     * savedProfile emits the trimmed display name, or "" while the name is empty or invalid.
     */
    override val savedProfile: LiveData<String>
        get() = nameText
    override val profileData: LiveData<Boolean>
        get() = saveEnabled
    override val loadingEvent: LiveData<Boolean>
        get() = loading
    override val errorEvent: LiveData<ErrorType>
        get() = error
    override val actionResult: LiveData<ProfileActionType>
        get() = action
    /**
     * loadingState carries the name-error flag, and urlEvent below carries the ACTIVATED or
     * DEACTIVATED value from updateAgeRatingText.
     */
    override val loadingState: LiveData<Boolean>
        get() = nameErrorVisible
    override val urlEvent: LiveData<String>
        get() = ageRatingText

    override fun loadProfile(profile: ProfileVO?) {
        currentProfile = profile
        // For a null profile the draft starts as name "" with rating SIN and no pin.
        mEndUserProfile =
            ProfileCreatorVO(
                name = currentProfile?.name ?: "",
                ageRating = currentProfile?.ageRating ?: UserPinAgeRatingEnum.SIN
            )
    }

    override fun deleteProfile() {
        with(currentProfile) {
            loading.value = true
            // The request is sent only when a loaded profile with a non-null id exists.
            this?.id?.let { idProfile ->
                profileUseCase.deleteProfile(idProfile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        loading.value = false
                        FunnelLaunch.deleteProfile(true).trackFunnel()
                        postAction(ProfileActionType.DELETE)
                    }, {
                        loading.value = false
                        error.value = ErrorType.ERROR_CONNECTION
                    })
                    .also { compositeDisposable.add(it) }
            }
        }
    }

    override fun setParentalState(parentalPin: ProfileStateParentalVO) {
        // Copies the draft so the name already typed is kept while the rating and pin are
        // replaced.
        mEndUserProfile =
            mEndUserProfile.copy(
                ageRating = parentalPin.stateAgeRestriction,
                pin = parentalPin.parentalPinInserted
            )
        mustShowNewPin = parentalPin.mustShowInputNewPin

        // Only saveEnabled is refreshed here; the name text and error flag are left as they were.
        updateSaveEnabled()
    }

    override fun updateProfileName(changesTextInput: String) {
        mEndUserProfile =
            mEndUserProfile.copy(name = changesTextInput.trimText())
        // Refreshes the display name, the error flag and saveEnabled together.
        refreshState()
    }

    /**
     * A null currentProfile is not PROFILE type, so a freshly loaded empty draft is created rather
     * than updated.
     */
    override fun cancelPending() =
        if (isProfileTypeView()) {
            editProfile()
        } else {
            createProfile()
        }

    private fun createProfile() {
        loading.value = true
        // The draft is mapped at send time, so it reflects every edit made before the call.
        profileUseCase.createProfile(profileVOMapper.mapProfileCreator(mEndUserProfile))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                loading.value = false
                FunnelLaunch.newProfile(true).trackFunnel()
                updateAgeRatingText()
                postAction(ProfileActionType.CREATE)
            }, {
                loading.value = false
                error.value = ErrorType.ERROR_CONNECTION
            })
            .also { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        // Clear cancels the running requests, and dispose stops later adds from subscribing.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    // region Helper methods --------------------------------------------------------------------
    private fun String.trimText(): String =
        if (this.isNotEmpty()) this.trim() else this

    private fun getEndUserName(): String = mEndUserProfile.name

    /**
     * With no loaded profile both checks compare against null, so each reports a change for any
     * draft.
     */
    private fun hasAgeRatingChanged(): Boolean = currentProfile?.ageRating != mEndUserProfile.ageRating
    private fun hasNameChanged(): Boolean = currentProfile?.name != getEndUserName()

    private fun isNameChangeValid() = hasNameChanged() && isNameValid()
    /**
     * A name made only of spaces fails even if the validator accepts it.
     */
    private fun isNameValid(): Boolean = mValidationTextUtils.isValidName(getEndUserName()) &&
        !getEndUserName().isBlank()
    private fun isPinValid() = if (mustShowNewPin) {
        !mEndUserProfile.pin.isNullOrEmpty()
    } else {
        true
    }

    private fun isProfileTypeView(): Boolean = (currentProfile?.typeView == ProfileVO.ProfileType.PROFILE)

    /**
     * New profile "Ana": both changes are true, so the else branch needs a changed valid name and,
     * when mustShowNewPin is set, a pin. Editing only the rating of a PROFILE-type profile checks
     * just the pin.
     */
    private fun isSaveEnabled(): Boolean = when {
        hasNameChanged() && !hasAgeRatingChanged() -> isNameValid()
        !hasNameChanged() && (hasAgeRatingChanged() && isProfileTypeView()) -> isPinValid()
        else -> (isNameChangeValid() && isPinValid())
    }

    /**
     * An empty name is not flagged as an error; only a non-empty name that fails validation is.
     */
    private fun hasInvalidName(): Boolean = getEndUserName().isNotEmpty() && !isNameValid()

    /**
     * For "  Ana  " that passes validation this gives "Ana"; an invalid name shows as "".
     */
    private fun getDisplayName() = when {
        getEndUserName().isEmpty() || hasInvalidName() -> ""
        else -> getEndUserName().trim()
    }

    private fun editProfile() {
        loading.value = true
        // The edit is tracked as not completed before the request and as completed on success.
        FunnelLaunch.editProfile(false).trackFunnel()
        currentProfile?.id?.let { idProfile ->
            profileUseCase.updateProfile(
                idProfile,
                profileVOMapper.mapProfileCreator(mEndUserProfile)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    loading.value = false
                    FunnelLaunch.editProfile(true).trackFunnel()
                    updateAgeRatingText()
                    postAction(ProfileActionType.EDIT)
                }, {
                    loading.value = false
                    // A ProfileApiException for a wrong pin maps to ERROR_CHECK_PIN; any other
                    // failure maps to ERROR_CONNECTION.
                    if (it.isInvalidPinProfileException()) {
                        error.value = ErrorType.ERROR_CHECK_PIN
                    } else {
                        error.value = ErrorType.ERROR_CONNECTION
                    }
                })
                .also { compositeDisposable.add(it) }
        }
    }

    // region Trackings--------------------------------------------------------------------------
    private fun updateAgeRatingText() {
        // Runs only after a successful create or edit, so it reports the rating that was saved.
        ageRatingText.value = if (mEndUserProfile.ageRating == UserPinAgeRatingEnum.SIN) {
            FunnelConstants.ActionValue.DEACTIVATED.toString()
        } else {
            FunnelConstants.ActionValue.ACTIVATED.toString()
        }
    }
    // endregion

    // region Reactive model update methods -----------------------------------------------------
    private fun updateSaveEnabled() {
        saveEnabled.value = isSaveEnabled()
    }

    /**
     * Order matters only for observers; each value is recomputed from the current draft.
     */
    private fun refreshState() = with(this) {
        nameText.value = getDisplayName()
        nameErrorVisible.value = hasInvalidName()
        updateSaveEnabled()
    }

    private fun postAction(action: ProfileActionType) {
        // Set on the main thread from the success callbacks, so value is used rather than
        // postValue.
        this.action.value = action
    }
    // endregion

    private fun FunnelLaunch.trackFunnel() {
        // All funnel events from this screen are tracked under the "zonaUsuario" key.
        LaunchHelper.trackFunnel("zonaUsuario", this)
    }

    companion object
}
// endregion
