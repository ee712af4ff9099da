/*
 * Shows two PIN entry fields and a save button for changing a parental PIN. Each keystroke passes
 * the field's text and completeness to the presenter, whose answer enables or disables save.
 * Saving calls presenter.updatePin. The activity observes the presenter's success and error
 * LiveData: success finishes with RESULT_OK, and a failure marks the first field, shows a snackbar
 * or goes to onDialogDismissed. The presenter is a ViewModel built by the injected factory, so
 * viewModelFactory must be set before initView first touches the presenter.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.databinding.ActivityProfileChangePinBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.widget.CustomSnackbar
import com.a3.sgt.ui.widget.PinLayout
import com.a3.sgt.utils.hideKeyboard
import javax.inject.Inject

open class ProfileChangePinActivity : BaseActivity<ActivityProfileChangePinBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access as a ProfileChangePinPresenterImpl ViewModel, so the stored
     * PINs outlive configuration changes of this activity.
     */
    private val presenter: ProfileChangePinPresenter by viewModels<ProfileChangePinPresenterImpl> { viewModelFactory }

    override fun createViewBinding(): ActivityProfileChangePinBinding =
        ActivityProfileChangePinBinding.inflate(layoutInflater)

    companion object {
        private val TAG = ProfileChangePinActivity::class.java.name

        // Launching through the caller's launcher lets the caller receive the RESULT_OK set in
        // finishWithSuccess. The slide-in transition is applied only when activity is non-null.
        fun start(activity: Activity?, activityResultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, ProfileChangePinActivity::class.java)
            activityResultLauncher.launch(intent)
            activity?.overridePendingTransition(
                com.a3.sgt.R.anim.slide_in_right,
                com.a3.sgt.R.anim.slide_out_left
            )
        }
    }

    private fun resetNewPin() {
        binding.firstPinLayout.clearError()
    }

    private fun resetConfirmPin() {
        binding.secondPinLayout.clearError()
    }

    private fun clearPinFocus() {
        binding.firstPinLayout.clearFocus()
        binding.secondPinLayout.clearFocus()
    }

    private fun setupTexts() {
        setupActionBar()
        val modifyButtonText = getString(2131952852)
        binding.editUserButtons.secondaryButton.text = modifyButtonText
    }

    private fun initView() {
        setupTexts()
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        val firstPinLayout = binding.firstPinLayout
        firstPinLayout.setPinLayoutListener(
            object : PinLayout.PinLayoutListener {
                override fun onKeyInput(pinCompletedValid: Boolean) {
                    val pin = firstPinLayout.getPinText()
                    // A keystroke whose text is null is ignored, leaving the save button as it
                    // was.
                    pin?.let {
                        // The presenter keeps the PIN only when pinCompletedValid is true and
                        // blanks it otherwise, so deleting one digit from a full PIN disables save
                        // again.
                        updateSaveButton(presenter.validateNewPin(it, pinCompletedValid))
                        // Clears an ERROR_CHECK_PIN message as soon as the user edits the first
                        // field again.
                        resetNewPin()
                    }
                }
            }
        )
        val secondPinLayout = binding.secondPinLayout
        secondPinLayout.setPinLayoutListener(
            object : PinLayout.PinLayoutListener {
                override fun onKeyInput(pinCompletedValid: Boolean) {
                    val pin = secondPinLayout.getPinText()
                    pin?.let {
                        updateSaveButton(presenter.validateConfirmPin(it, pinCompletedValid))
                        resetConfirmPin()
                    }
                }
            }
        )
        // primaryButton behaves as cancel through back navigation, and secondaryButton submits the
        // change.
        binding.editUserButtons.apply {
            primaryButton.setOnClickListener {
                onBackPressed()
            }
            secondaryButton.setOnClickListener {
                presenter.updatePin()
            }
        }
    }

    private fun observeViewModel() {
        // MutableLiveData replays its latest value to a new observer, so a recreated activity runs
        // showError or finishWithSuccess again for a result already delivered.
        presenter.errorLiveData.observe(this) {
            showError(it)
        }
        presenter.successLiveData.observe(this) {
            finishWithSuccess()
        }
    }

    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showError(errorType: ErrorType) {
        // ERROR_CHECK_PIN marks the first field, ERROR_UPDATE_PIN shows a snackbar, and every
        // other type, including the ERROR_CONNECTION the presenter emits, goes to
        // onDialogDismissed.
        when(errorType) {
            ErrorType.ERROR_CHECK_PIN -> binding.firstPinLayout.setPinErrorMessage()
            ErrorType.ERROR_UPDATE_PIN -> CustomSnackbar.make(binding.pinContainer,getString(2131952747)).show()
            else -> onDialogDismissed()
        }
    }

    /**
     * When enabled, focus leaves both PIN fields and the keyboard is hidden, so the save button
     * takes focus.
     */
    private fun updateSaveButton(enableButton: Boolean) {
        val saveButton = binding.editUserButtons.secondaryButton
        saveButton.isEnabled = enableButton
        if (enableButton) {
            clearPinFocus()
            saveButton.hideKeyboard(this@ProfileChangePinActivity)
            saveButton.requestFocus()
        }
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        onBackPressed()
    }

    /**
     * Overridable hook, reached from setupTexts during initView.
     */
    protected open fun setupActionBar() {
        setupToolbar()
        enableHomeAsUp()
        setTitle(getString(2131952854))
    }

    protected open fun applyExitTransition() {
        overridePendingTransition(com.a3.sgt.R.anim.slide_in_left, com.a3.sgt.R.anim.slide_out_right)
    }

    /**
     * The exit transition runs after super so a subclass can replace it, as the dialog variant
     * does with a no-op.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * If the component is null nothing is injected, and the first presenter access throws
     * UninitializedPropertyAccessException on the lateinit factory.
     */
    override fun injectDependencies(applicationComponent: ApplicationComponent?) {
        applicationComponent?.userComponentBuilder()?.create()?.injectProfileChangePinActivity(this)
    }
}
