/*
 * Binds an edit-profile form to mPresenter. onAttach keeps the host as EditUserInterface and
 * injects dependencies, and onCreate attaches the presenter. onViewCreated wires the listeners,
 * disables the save (secondary) button and asks the presenter to load data, which comes back
 * through showUserData. Each field listener clears its own error and enables save only when a
 * presenter check on the new value returns true, and birthday selectors also ask the presenter to
 * validate the date, whose answer arrives in showFormState. Save submits every field through
 * validateAndSubmit, email and phone taps leave through mNavigator with the host's result
 * launcher, and onDestroyView detaches the presenter.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import com.a3.sgt.data.model.UserData
import com.a3.sgt.databinding.FragmentEditUserDataBinding
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment.ActionsListener
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.myatresplayer.base.EditUserDisplayer
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.TextInputUtils
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.widget.CustomSnackbar
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("NonConstantResourceId")
class EditUserFragment : BaseSupportFragment<FragmentEditUserDataBinding>(), EditUserMvp {

    companion object {

        /**
         * Used as the Timber tag when setBirthday swallows a parse or selection exception.
         */
        private val TAG = EditUserFragment::class.java.simpleName
    }

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var mPresenter: EditUserPresenter

    /**
     * Assigned in onAttach only when the host implements EditUserInterface; otherwise
     * openPhoneScreen, openEmailScreen and closeScreen throw UninitializedPropertyAccessException
     * on first access.
     */
    private lateinit var userInterface: EditUserInterface

    // Resolved at construction time, when the fragment is not yet attached
    private val userComponent: UserComponent? = (activity as? EditUserDisplayer)?.userComponent

    /**
     * Each option's id is its index and its name the list entry, so two entries give ids 0 and 1;
     * the cast throws ClassCastException if an entry is not a String.
     */
    private fun buildYearMenuOptions(): List<MenuOption> {
        val optionNames = TimeUtils.getYearOptions()
        val options: MutableList<MenuOption> = ArrayList<MenuOption>(optionNames.size)
        for (i in optionNames.indices) {
            val option = MenuOption(i, optionNames.get(i) as String)
            options.add(option)
        }
        return options
    }

    /**
     * The day list depends on the year and month strings passed in, so it reflects whatever
     * selection exists at the moment of the call.
     */
    private fun buildDayMenuOptions(year: String?, month: String?): List<MenuOption> {
        val optionNames = TimeUtils.getDaysForMonth(year, month)
        val options: MutableList<MenuOption> = ArrayList<MenuOption>(optionNames.size)
        for (i in optionNames.indices) {
            val option = MenuOption(i, optionNames.get(i) as String)
            options.add(option)
        }
        return options
    }

    /**
     * Names and codes are read from two parallel arrays at the same index, and ids start at 1, so
     * the third entry gets id 3; the code becomes the option value read by hasGenderChanged and
     * validateAndSubmit. A codes array shorter than the names array throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun buildGenderMenuOptions(): List<MenuOption> {
        val resNames = resources.getStringArray(2130903048)
        val resCodes = resources.getStringArray(2130903049)
        val options: MutableList<MenuOption> = ArrayList<MenuOption>(3)
        for (i in resNames.indices) {
            val option = MenuOption(i + 1, resNames.get(i), false, resCodes.get(i))
            options.add(option)
        }
        return options
    }

    private fun buildMonthMenuOptions(): List<MenuOption> {
        val optionNames = TimeUtils.getMonthOptions()
        val options: MutableList<MenuOption> = ArrayList<MenuOption>(optionNames.size)
        for (i in optionNames.indices) {
            val option = MenuOption(i, optionNames.get(i) as String)
            options.add(option)
        }
        return options
    }

    /**
     * Reads the month and year selections, so it must run after setupMonthSpinner and
     * setupYearSpinner, as setupViews does.
     */
    private fun setupDaySpinner() {
        val option = binding.monthSelector.getOptionSelected()
        val dayMenuOptions = buildDayMenuOptions(
            binding.yearSelector.getOptionSelected().name, option.name
        )
        binding.daySelector.setMenuOptions(dayMenuOptions)
        binding.daySelector.setActionListener(object : ActionsListener {

            // Save enablement is first set from hasPhoneChanged on the day name, then
            // validateBirthdayDay may override it through showFormState.
            override fun onOptionClick(selectedOption: MenuOption) {
                binding.daySelector.clearError()
                binding.buttonsLayout.secondaryButton.setEnabled(
                    mPresenter.hasPhoneChanged(selectedOption.name)
                )
                // Arguments go in day, month, year order and are read back from the selectors
                // rather than from selectedOption.
                mPresenter.validateBirthdayDay(
                    binding.daySelector.getOptionSelected().name,
                    binding.monthSelector.getOptionSelected().name,
                    binding.yearSelector.getOptionSelected().name
                )
            }

            override fun onCancel() {
                // Nothing to do
            }
        })
    }

    private fun setupMonthSpinner() {
        binding.monthSelector.setMenuOptions(buildMonthMenuOptions())
        binding.monthSelector.setActionListener(object : ActionsListener {

            // The month name is checked with hasSecondLastNameChanged, the counterpart of
            // setSecondLastName in setBirthday.
            override fun onOptionClick(selectedOption: MenuOption) {
                binding.monthSelector.clearError()
                binding.buttonsLayout.secondaryButton.setEnabled(
                    mPresenter.hasSecondLastNameChanged(selectedOption.name)
                )
                mPresenter.validateBirthdayDay(
                    binding.daySelector.getOptionSelected().name,
                    binding.monthSelector.getOptionSelected().name,
                    binding.yearSelector.getOptionSelected().name
                )
            }

            override fun onCancel() {
                // Nothing to do
            }
        })
    }

    private fun setupYearSpinner() {
        binding.yearSelector.setMenuOptions(buildYearMenuOptions())
        binding.yearSelector.setActionListener(object : ActionsListener {

            // The year name is checked with hasLastNameChanged, the counterpart of setLastName in
            // setBirthday.
            override fun onOptionClick(selectedOption: MenuOption) {
                binding.yearSelector.clearError()
                binding.buttonsLayout.secondaryButton.setEnabled(
                    mPresenter.hasLastNameChanged(selectedOption.name)
                )
                mPresenter.validateBirthdayDay(
                    binding.daySelector.getOptionSelected().name,
                    binding.monthSelector.getOptionSelected().name,
                    binding.yearSelector.getOptionSelected().name
                )
            }

            override fun onCancel() {
                // Nothing to do
            }
        })
    }

    private fun setupButtonListeners() {
        binding.buttonsLayout.primaryButton.setOnClickListener { v: View ->
            ViewInstrumentation.trackClick(
                v
            )
            // The primary button only goes back and submits nothing.
            activity?.onBackPressed()
        }

        binding.buttonsLayout.secondaryButton.setOnClickListener { v: View ->
            ViewInstrumentation.trackClick(
                v
            )
            // Disabling before submitting blocks repeated taps while the presenter works;
            // onDialogDismissed turns it back on.
            binding.buttonsLayout.secondaryButton.setEnabled(false)
            // Gender is sent as the option value (its code), not its display name.
            mPresenter.validateAndSubmit(
                binding.nameEditText.text.toString(),
                binding.emailEditText.text.toString(),
                binding.daySelector.getOptionSelected().name,
                binding.monthSelector.getOptionSelected().name,
                binding.yearSelector.getOptionSelected().name,
                binding.genderSelector.getOptionSelected().value
            )
        }
    }

    private fun setupEmailListeners() {
        binding.editEmailButton.setOnClickListener { v: View ->
            ViewInstrumentation.trackClick(v)
            openEmailScreen()
        }
        binding.emailEditText.setOnClickListener { v: View ->
            ViewInstrumentation.trackClick(
                v
            )
            openEmailScreen()
        }
        // Because gaining focus also opens the email screen, the field cannot be edited in place.
        binding.emailEditText.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) openEmailScreen()
            }
    }

    private fun setupGenderSpinner() {
        binding.genderSelector.setMenuOptions(buildGenderMenuOptions())
        binding.genderSelector.setActionListener(object : ActionsListener {

            override fun onOptionClick(selectedOption: MenuOption) {
                binding.genderSelector.clearError()
                binding.buttonsLayout.secondaryButton.setEnabled(
                    mPresenter.hasGenderChanged(selectedOption.value)
                )
            }

            override fun onCancel() {
                // Nothing to do
            }
        })
    }

    private fun setupNameListeners() {
        // Replaces any existing input filters with only the emoji-excluding one.
        val filters: Array<InputFilter> = arrayOf(TextInputUtils.EmojiExcludeFilter())
        binding.nameEditText.filters = filters

        TextInputUtils.attachFocusValidatorSimple(
            binding.nameEditText, binding.nameInputLayout
        ) { text: String? ->
            binding.buttonsLayout.secondaryButton.setEnabled(
                mPresenter.isFirstNameValidAndChanged(text)
            )
        }

        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // Nothing
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Nothing
            }

            // The error is cleared when the text is valid or unchanged, so it stays only for a
            // changed invalid value; save is then enabled exactly when isFirstNameValidAndChanged
            // returns true.
            override fun afterTextChanged(s: Editable?) {
                val saveButton = binding.buttonsLayout.secondaryButton
                val isValid = mPresenter.isFirstNameValidAndChanged(s?.toString())

                if (isValid || !mPresenter.hasFirstNameChanged(s?.toString())) {
                    TextInputUtils.clearError(
                        binding.nameInputLayout
                    )
                }

                saveButton.setEnabled(isValid)
            }
        })
        // Every focus change clears the name error; on losing focus the save state is recomputed
        // from the current text.
        binding.nameEditText.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            TextInputUtils.clearError(
                binding.nameInputLayout
            )

            if (!hasFocus && v is TextInputEditText) {
                val text = v.text
                binding.buttonsLayout.secondaryButton.setEnabled(
                    mPresenter.isFirstNameValidAndChanged(
                        text?.toString()
                    )
                )
            }
        }
    }

    private fun setupPhoneListeners() {
        binding.editPhoneButton.setOnClickListener { v: View ->
            ViewInstrumentation.trackClick(
                v
            )
            openPhoneScreen()
        }
        binding.phoneEditText.setOnClickListener { v: View ->
            ViewInstrumentation.trackClick(
                v
            )
            openPhoneScreen()
        }
        // Gaining focus opens another screen, so the phone field is never typed into directly.
        binding.phoneEditText.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) openPhoneScreen()
            }
    }

    private fun disableSaveButton() {
        binding.buttonsLayout.secondaryButton.setEnabled(false)
    }

    /**
     * Order matters: year and month spinners are filled before the day spinner reads them, and
     * disableSaveButton runs last so save always starts disabled.
     */
    private fun setupViews() {
        setupNameListeners()
        setupEmailListeners()
        setupPhoneListeners()
        setupGenderSpinner()
        setupYearSpinner()
        setupMonthSpinner()
        setupDaySpinner()
        disableSaveButton()
    }

    /**
     * Uses up to two initials, for example first name "Ana" and last name "Ruiz" give "AR" and
     * only "Ana" gives "A"; when both are empty the avatar text is left unchanged.
     */
    private fun showInitials(userData: UserData) {
        val firstName = userData.firstName
        val lastName = userData.lastName
        val genderInitials: String

        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            genderInitials = (firstName[0] + lastName[0].toString())
        } else if (!TextUtils.isEmpty(firstName)) {
            genderInitials = firstName[0].toString()
        } else if (!TextUtils.isEmpty(lastName)) {
            genderInitials = lastName[0].toString()
        } else {
            genderInitials = ""
        }

        if (!TextUtils.isEmpty(genderInitials)) {
            binding.avatarLayout.avatarName.text = genderInitials
        }
    }

    /**
     * Does nothing while detached; it navigates with mNavigator.openChangePassword using the
     * host's result launcher.
     */
    private fun openPhoneScreen() {
        val activity = activity
        if (activity != null) {
            mNavigator.openChangePassword(userInterface.resultLauncher, activity)
        }
    }

    private fun openEmailScreen() {
        val activity = activity
        if (activity != null) {
            mNavigator.openChangeEmail(userInterface.resultLauncher, activity)
        }
    }

    /**
     * Uses the enum ordinal as the option position, so the enum order must match the order of the
     * gender arrays; null leaves the selection unchanged.
     */
    private fun selectGender(gender: UserData.Gender?) {
        if (gender != null) {
            binding.genderSelector.selectOptionAt(gender.ordinal)
        }
    }

    /**
     * A null or blank name leaves the field untouched; setText fires the name TextWatcher, which
     * recomputes the save state.
     */
    private fun setFirstName(firstName: String?) {
        if (!firstName.isNullOrBlank()) {
            binding.nameEditText.setText(firstName)
        }
    }

    private fun setEmail(email: String?) {
        if (!email.isNullOrBlank()) {
            binding.emailEditText.setText(email)
        }
    }

    /**
     * Expects "year-month-day". Month and day are parsed to Int and back to drop leading zeros, so
     * "1990-03-07" looks up "3" and "7". Too few parts throw IndexOutOfBoundsException and
     * non-numeric parts throw NumberFormatException; both are caught, and indices set before the
     * failure are kept, so "1990" selects its year with month and day at index 0.
     */
    private fun setBirthday(birthday: String) {
        val birthDayData = birthday.split("-", limit = 3)

        val yearOptions = TimeUtils.getYearOptions()
        val monthOptions = TimeUtils.getMonthOptions()
        val dayOptions = TimeUtils.getDayOptions()

        var yearSelectionIndex = 0
        var monthSelectionIndex = 0
        var daySelectionIndex = 0

        try {
            yearSelectionIndex = yearOptions.indexOf(birthDayData[0])
            monthSelectionIndex = monthOptions.indexOf(birthDayData[1].toInt().toString())
            // The day is looked up only when the month index is not 0, and it uses getDayOptions
            // rather than the month-specific list.
            if (monthSelectionIndex != 0) {
                daySelectionIndex = dayOptions.indexOf(birthDayData[2].toInt().toString())
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d(e)
        }

        binding.yearSelector.selectOptionAt(yearSelectionIndex)
        binding.monthSelector.selectOptionAt(monthSelectionIndex)
        binding.daySelector.selectOptionAt(daySelectionIndex)

        // Sends the selected year, month and day names as the presenter's baselines, which are
        // later compared by hasLastNameChanged, hasSecondLastNameChanged and hasPhoneChanged.
        try {
            mPresenter.setLastName(binding.yearSelector.getOptionSelected().name)
            mPresenter.setSecondLastName(binding.monthSelector.getOptionSelected().name)
            mPresenter.setPhone(binding.daySelector.getOptionSelected().name)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e)
        }
    }

    /**
     * Injection happens here, before onCreate uses mPresenter; a host that is not an
     * EditUserDisplayer skips injection, and onCreate then throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is EditUserInterface) {
            this.userInterface = context
        }

        (context as? EditUserDisplayer)?.userComponent?.injectEditUserFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    /**
     * Listeners are wired before loadUserData, so data written by showUserData goes into views
     * that already react to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupButtonListeners()
        mPresenter.loadUserData()
    }

    /**
     * Branches on the exact integer received. The first value marks the day selector and hides the
     * general birthday text. The second marks any blank month or day and shows that text. Any
     * other value clears both selectors and enables save per hasAnyChange.
     */
    override fun showFormState(errorStringId: Int) {
        when (errorStringId) {
            2131952374 -> {
                binding.daySelector.showError(errorStringId)
                binding.monthSelector.clearError()
                binding.buttonsLayout.secondaryButton.setEnabled(false)
                binding.birthdayErrorText.visibility = View.GONE
            }

            2131952375 -> {
                if (binding.monthSelector.getOptionSelected().name.isBlank()) {
                    binding.monthSelector.showError(2131952249)
                }
                if (binding.daySelector.getOptionSelected().name.isBlank()) {
                    binding.daySelector.showError(2131952249)
                }

                binding.buttonsLayout.secondaryButton.setEnabled(false)
                binding.birthdayErrorText.visibility = View.VISIBLE
            }

            else -> {
                binding.daySelector.clearError()
                binding.monthSelector.clearError()
                // hasAnyChange takes year, month, day, which is the reverse of the day, month,
                // year order used by validateBirthdayDay.
                binding.buttonsLayout.secondaryButton.setEnabled(
                    mPresenter.hasAnyChange(
                        binding.yearSelector.getOptionSelected().name,
                        binding.monthSelector.getOptionSelected().name,
                        binding.daySelector.getOptionSelected().name
                    )
                )
                binding.birthdayErrorText.visibility = View.GONE
            }
        }
    }

    override fun showGenderError() {
        binding.genderSelector.showError(2131952378)
    }

    override fun showNameError() {
        TextInputUtils.showErrorRes(binding.nameInputLayout, 2131952382)
    }

    /**
     * A null userData leaves the form as it is, including hidden if the layout starts that way.
     */
    override fun showUserData(userData: UserData?) {
        if (null != userData) {
            showInitials(userData)
            binding.formContainer.visibility = View.VISIBLE

            val firstName = userData.firstName
            setFirstName(firstName)

            val email = userData.email
            setEmail(email)

            val gender = userData.gender
            selectGender(gender)

            // An empty birthday skips setBirthday, so the date selectors keep their default
            // selection and the presenter gets no baselines from them.
            if (userData.birthday.isNotEmpty()) {
                setBirthday(userData.birthday)
            }
        }
    }

    override fun navigateToPreviousScreen() {
        // Opens home with login instead of popping the back stack; it does nothing while detached.
        activity?.let { mNavigator.openHomeWithLogin(it) }
    }

    override fun closeScreen() {
        userInterface.closeScreen()
    }

    override fun onDialogDismissed() {
        // Re-enables the save button that the secondary click disabled, then shows a fixed error
        // snackbar.
        binding.buttonsLayout.secondaryButton.setEnabled(true)
        CustomSnackbar.makeError(binding.snackbarContainer, "Error al editar los datos").show()
    }

    /**
     * Not part of EditUserMvp; requireView throws IllegalStateException if it is called when no
     * view exists.
     */
    fun showSavedMessage() {
        mPresenter.checkUserTokenValid()
        CustomSnackbar.makeSuccess(requireView(), getString(2131951821)).show()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentEditUserDataBinding {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        return FragmentEditUserDataBinding.inflate(inflater, container, false)
    }
}
