/*
 * Runs the parental-control step of creating or editing a profile: five age-rating toggles, a PIN
 * entry and a change/recover-PIN area. The edit flag and starting rating come from the arguments
 * and go to the fragment-scoped parental presenter in onViewCreated; listeners and LiveData
 * observers are wired only after that. Taps and PIN keystrokes go to the parental presenter, and
 * the state it builds is passed to the activity-scoped new-profile presenter. The parental
 * presenter's events drive the UI back. Saving is started by a fragment result keyed
 * "CLICK_SAVE_PROFILE_BUTTON", and injection in onAttach must run before either view model is
 * first read.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ErrorType.ERROR_CHECK_PIN
import com.a3.sgt.data.model.ErrorType.ERROR_CREATE_PIN
import com.a3.sgt.data.model.ProfileParentalSuccessMessage
import com.a3.sgt.data.model.ProfileParentalSuccessMessage.RECOVER_PIN
import com.a3.sgt.data.model.ProfileStateParentalVO
import com.a3.sgt.data.model.UserPinAgeRatingEnum
import com.a3.sgt.data.model.UserPinAgeRatingEnum.PLUS_12
import com.a3.sgt.data.model.UserPinAgeRatingEnum.PLUS_16
import com.a3.sgt.data.model.UserPinAgeRatingEnum.PLUS_18
import com.a3.sgt.data.model.UserPinAgeRatingEnum.PLUS_7
import com.a3.sgt.data.model.UserPinAgeRatingEnum.SIN
import com.a3.sgt.databinding.FragmentProfileParentalBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenter
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenterImpl
import com.a3.sgt.ui.util.metrics.FunnelConstants.ActionValue
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.CustomSnackbar
import com.a3.sgt.ui.widget.PinLayout
import com.a3.sgt.utils.hideKeyboard
import javax.inject.Inject

class ProfileParentalFragment : BaseSupportFragment<FragmentProfileParentalBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mNavigator: Navigator

    /**
     * Scoped to the hosting activity, so it is shared with whatever else uses the activity's
     * NewProfilePresenterImpl; both lazy view models call viewModelFactory on first access, which
     * throws while that lateinit field is unset.
     */
    private val newProfileViewModel: NewProfilePresenterImpl by activityViewModels { viewModelFactory }
    private val parentalViewModel: ProfileParentalPresenterImpl by viewModels { viewModelFactory }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val changePinLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onChangePinResult(result)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentProfileParentalBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a NewProfileActivity the safe calls skip injection, viewModelFactory
        // stays unset and the first view-model access in onViewCreated throws.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null rating from newInstance fails the type check, so initialize is skipped while
        // listeners and observers are still bound.
        val control = requireArguments().get(NEW_PROFILE_CONTROL_PARENTAL)
        if (control is UserPinAgeRatingEnum) {
            getParentalPresenter().initialize(
                requireArguments().getBoolean(NEW_PROFILE_IS_EDIT),
                control
            )
        }
        bindListeners()
        observeViewModel()
    }

    /**
     * Reads the starting rating from the arguments, not the current selection. For PLUS_12 with
     * false, the lock title is shown, fifthToggle is checked, and the recover area that
     * updateAgeRatingDisplay made visible is hidden again by the last call.
     */
    private fun applyControlParental(isMustShowRecoverPin: Boolean) {
        val control = requireArguments().get(NEW_PROFILE_CONTROL_PARENTAL)
        if (control is UserPinAgeRatingEnum) {
            updateAgeRatingDisplay(control, isMustShowRecoverPin)
            setAgeRatingChecked(control)
            setRecoverPinVisible(isMustShowRecoverPin)
        }
    }

    private fun injectDependencies() {
        (activity as? NewProfileActivity)?.getUserComponent()?.injectProfileParentalFragment(this)
    }

    private fun bindListeners() {
        // The toggle-to-rating mapping is not positional (fifth is PLUS_12, fourth is PLUS_16,
        // first is PLUS_18) and must match setAgeRatingChecked.
        with(binding.parentalOptions) {
            secondToggle.setOnClickListener { getParentalPresenter().selectAgeRating(UserPinAgeRatingEnum.SIN) }
            thirdToggle.setOnClickListener { getParentalPresenter().selectAgeRating(UserPinAgeRatingEnum.PLUS_7) }
            fifthToggle.setOnClickListener { getParentalPresenter().selectAgeRating(UserPinAgeRatingEnum.PLUS_12) }
            fourthToggle.setOnClickListener { getParentalPresenter().selectAgeRating(UserPinAgeRatingEnum.PLUS_16) }
            firstToggle.setOnClickListener { getParentalPresenter().selectAgeRating(UserPinAgeRatingEnum.PLUS_18) }
        }
        with(binding.parentalControlEdittext) {
            setPinLayoutListener(object : PinLayout.PinLayoutListener {
                override fun onKeyInput(isCompleted: Boolean) {
                    // A null PIN ignores the keystroke. Otherwise every key, partial or complete,
                    // clears the error and sends a freshly built state to the new-profile
                    // presenter.
                    val pin = getPinText()
                    if (pin != null) {
                        // The qualifier is needed because inside with(parentalControlEdittext) a
                        // bare clearPin() resolves to PinLayout.clearPin and would wipe the digits
                        // instead of only clearing the error.
                        this@ProfileParentalFragment.clearPin()
                        val profileState = getParentalPresenter().buildState(pin, isCompleted)
                        getNewProfilePresenter().setParentalState(profileState)
                        hidePinKeyboard(isCompleted)
                    }
                }
            })
        }
        // Fires onSaveClicked each time a result with this key is set on the parent fragment
        // manager while this fragment is at least started.
        setFragmentResultListener("CLICK_SAVE_PROFILE_BUTTON") { _, _ ->
            getParentalPresenter().onSaveClicked()
        }
        with(binding.recoverPinLayout) {
            // The result of the change-PIN screen comes back through changePinLauncher to
            // onChangePinResult.
            title.setOnClickListener {
                mNavigator.openProfilePinChange(
                    resultLauncher = changePinLauncher,
                    activity = requireActivity()
                )
            }
            // The outcome is not handled here; it arrives later through the success-message or
            // error events.
            message.setOnClickListener {
                getParentalPresenter().recoverParentalPin()
            }
        }
    }

    private fun observeViewModel() {
        // The PIN is tracked as activated only when the flag is true, but the new profile's
        // pending state is cancelled in both cases.
        getParentalPresenter().getShowPinEvent().observe(viewLifecycleOwner) { isSuccessCreatePin ->
            if (isSuccessCreatePin) {
                LaunchHelper.trackParentalPinSetting(
                    context,
                    ActionValue.ACTIVATE.toString()
                )
            }
            getNewProfilePresenter().cancelPending()
        }
        // Reapplies the starting rating's display whenever the presenter reports whether the
        // recover-PIN area must show.
        getParentalPresenter().getPinExistsEvent().observe(viewLifecycleOwner) { isMustShowRecoverPin ->
            applyControlParental(isMustShowRecoverPin)
        }
        getParentalPresenter().getProfileState().observe(viewLifecycleOwner) { profileState ->
            applyParentalState(profileState)
        }
        getParentalPresenter().getErrorEvent().observe(viewLifecycleOwner) { errorType ->
            handleError(errorType)
        }
        getParentalPresenter().getSuccessMessage().observe(viewLifecycleOwner) { successMessage ->
            showSuccessMessage(successMessage)
        }
    }

    /**
     * Only RESULT_OK is acted on; a cancelled or failed change-PIN screen produces no feedback.
     */
    private fun onChangePinResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            LaunchHelper.trackParentalPinSetting(
                context,
                ActionValue.CHANGE_PIN_PARENTAL.toString()
            )
            CustomSnackbar.makeSuccess(requireView(), getString(R.string.new_profile_parental_change_pin_success))
                .show()
        }
    }

    private fun showSuccessMessage(successMessage: ProfileParentalSuccessMessage) {
        // Only RECOVER_PIN is tracked and shown as a snackbar; other messages are ignored.
        when (successMessage) {
            RECOVER_PIN -> {
                LaunchHelper.trackPinRecovery(context)
                CustomSnackbar.makeSuccess(requireView(), getString(R.string.recover_pin_success)).show()
            }
            else -> {
                // Do Nothing
            }
        }
    }

    private fun setAgeRatingChecked(ageRating: UserPinAgeRatingEnum) {
        with(binding.parentalOptions) {
            // Each rating only checks its own toggle and unchecks nothing, so clearing needs a
            // separate pass with a value that reaches the else branch.
            when (ageRating) {
                SIN -> {
                    secondToggle.isChecked = true
                }

                PLUS_7 -> {
                    thirdToggle.isChecked = true
                }

                PLUS_12 -> {
                    fifthToggle.isChecked = true
                }

                PLUS_16 -> {
                    fourthToggle.isChecked = true
                }

                PLUS_18 -> {
                    firstToggle.isChecked = true
                }

                else -> { // ERI
                    secondToggle.isChecked = false
                    thirdToggle.isChecked = false
                    fifthToggle.isChecked = false
                    fourthToggle.isChecked = false
                    firstToggle.isChecked = false
                }
            }
        }
    }

    private fun updateAgeRatingDisplay(
        ageRatingKey: UserPinAgeRatingEnum,
        isMustShowRecoverPin: Boolean
    ) {
        when (ageRatingKey) {
            // Any real age limit shows the PIN icon and a title built from a template plus the
            // rating's displayName string; PLUS_18 has its own template.
            PLUS_18, PLUS_16, PLUS_12, PLUS_7 -> {
                binding.iconView.setImageResource(R.drawable.ic_pincode)
                binding.descriptionText.text = getString(R.string.new_profile_parental_text_header)
                binding.recoverPinLayout.container.visibility = View.VISIBLE
                val stringTemplate = if (ageRatingKey == PLUS_18) {
                    R.string.new_profile_parental_title_lock_by_age_18
                } else {
                    R.string.new_profile_parental_title_lock_by_age
                }
                val titleTemplate = getString(stringTemplate)
                val titleText = String.format(
                    titleTemplate,
                    getString(ageRatingKey.displayName),
                )
                binding.titleText.text = titleText
            }

            else -> {
                binding.iconView.setImageResource(R.drawable.ic_padlock)
                binding.descriptionText.text = getString(R.string.new_profile_parental_description)
                binding.recoverPinLayout.container.visibility = View.GONE
                // Without an age limit the title depends on the presenter flag and, when it is
                // true, also on whether a profile is being edited.
                binding.titleText.text = if (isMustShowRecoverPin) {
                    val isEdit = requireArguments().getBoolean(NEW_PROFILE_IS_EDIT)
                    if (isEdit) {
                        getString(R.string.new_profile_parental_create_title_edit)
                    } else {
                        getString(R.string.new_profile_parental_create_title)
                    }
                } else {
                    getString(R.string.new_profile_parental_title_unlock)
                }
            }
        }
    }

    private fun setPinInputVisible(isVisible: Boolean) {
        binding.secondContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Hiding the PIN input also disables the PinLayout, so hidden digits cannot be typed.
        setPinLayoutEnabled(isVisible)
    }

    private fun setRecoverPinVisible(isVisible: Boolean) {
        binding.recoverPinLayout.container.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun hidePinKeyboard(isCompleted: Boolean) {
        // The keyboard is dismissed only once the PIN is complete, so it stays open between
        // digits.
        if (isCompleted) {
            clearPinFocus()
            binding.parentalControlEdittext.hideKeyboard(activity)
        }
    }

    private fun applyParentalState(profileState: ProfileStateParentalVO) {
        // The order matters: uncheck all toggles, wipe the PIN, show or hide the input, then check
        // the state's rating. Skipping the first step would leave the previous rating's toggle
        // checked next to the new one.
        setAgeRatingChecked(UserPinAgeRatingEnum.ERI)
        resetPinLayout()
        setPinInputVisible(profileState.mustShowInputNewPin)
        setAgeRatingChecked(profileState.stateAgeRestriction)
    }

    private fun clearPin() {
        binding.parentalControlEdittext.clearError()
    }

    private fun clearPinFocus() {
        binding.parentalControlEdittext.clearFocus()
    }

    private fun resetPinLayout() {
        binding.parentalControlEdittext.clearPin()
    }

    private fun getParentalPresenter(): ProfileParentalPresenter {
        return parentalViewModel
    }

    private fun getNewProfilePresenter(): NewProfilePresenter {
        return newProfileViewModel
    }

    // The pin layout is locked while the new pin input is hidden
    private fun setPinLayoutEnabled(isVisible: Boolean) {
        if (isVisible) {
            binding.parentalControlEdittext.setPinEnabled(true)
        } else {
            binding.parentalControlEdittext.setPinEnabled(false)
        }
    }

    /**
     * Create failures show an error snackbar and check failures mark the PIN field inline. Any
     * other type is passed to onDialogDismissed.
     */
    fun handleError(error: ErrorType) {
        when (error) {
            ERROR_CREATE_PIN -> {
                CustomSnackbar.makeError(requireView(), getString(R.string.new_profile_parental_create_pin_fail))
                    .show()
            }
            ERROR_CHECK_PIN -> binding.parentalControlEdittext.setPinErrorMessage()
            else -> {
                onDialogDismissed()
            }
        }
    }

    companion object {

        private val TAG: String = ProfileParentalFragment::class.java.name

        private const val NEW_PROFILE_IS_EDIT = "NEW_PROFILE_IS_EDIT"
        private const val NEW_PROFILE_CONTROL_PARENTAL = "NEW_PROFILE_CONTROL_PARENTAL"

        /**
         * bundleOf stores nulls as given. A null isEdit is later read by getBoolean as false, and
         * a null rating is dropped by the type checks in onViewCreated and applyControlParental.
         */
        fun newInstance(
            isEdit: Boolean?,
            controlParental: UserPinAgeRatingEnum?,
        ): ProfileParentalFragment =
            ProfileParentalFragment().apply {
                arguments = bundleOf(
                    NEW_PROFILE_IS_EDIT to isEdit,
                    NEW_PROFILE_CONTROL_PARENTAL to controlParental
                )
            }
    }
}
