/*
 * Runs the screen where a user sets a new password from a link. The link's "code" query parameter
 * goes to RestorePasswordViewModel, and the two text fields are sent to it when reset is tapped.
 * Its LiveData events drive the dialogs, the field error, the loading overlay and closing.
 * injectDependencies builds the UserComponent that injects both this activity and the password
 * validation view. onCreate reads the code first, then wires the fields, clicks and observers.
 */
package com.a3.sgt.ui.usersections.login.restorepassword

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityRestorePasswordBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.redesign.ui.modal.error.ErrorDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.redesign.ui.modal.success.SuccessDialogFragment
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.model.SuccessDialogModel
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.util.TextInputUtils
import com.a3.sgt.ui.util.metrics.LaunchHelper

class RestorePasswordActivity : BaseActivity<ActivityRestorePasswordBinding>(),
    UserSectionDisplayer {
    /**
     * The lazy delegate reads viewModelFactory only on first access, so viewModel must not be
     * touched before the factory is injected.
     */
    private val viewModel: RestorePasswordViewModel by viewModels { viewModelFactory }

    /**
     * Built in injectDependencies; getUserComponent and setupContent read it, so both depend on
     * injection having run, or the lateinit access throws.
     */
    private lateinit var _component: UserComponent

    override fun getUserComponent(): UserComponent {
        return _component
    }

    private fun clearEditTextFocus() {
        binding.restorePasswordEditText.clearFocus()
        binding.passwordInput.clearFocus()
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener {
            viewModel.onCloseClicked()
        }
        // Clearing focus first fires passwordInput's focus listener, if that field held focus,
        // before the submit call.
        binding.resetButton.setOnClickListener {
            clearEditTextFocus()
            // The first text is the new password and the second is the confirmation. Only the
            // confirmation is format-checked, then the two must be equal.
            viewModel.submitNewPassword(
                binding.restorePasswordEditText.text.toString(),
                binding.passwordInput.text.toString(),
            )
        }
    }

    private fun setupPasswordField() {
        // Links the validation view to the new-password field and its input layout.
        binding.passwordValidation.bindPasswordField(binding.restorePasswordEditText, binding.restorePasswordInputLayout)
        // Font resource for the password field, hidden as a password
        binding.restorePasswordEditText.typeface =
            ResourcesCompat.getFont(binding.restorePasswordEditText.context, 2131296257)
        // Masks the typed characters.
        binding.restorePasswordEditText.transformationMethod = PasswordTransformationMethod()
        // Whenever passwordInput gains or loses focus, this checks the format of the new-password
        // field, not passwordInput's own text, which can raise passwordErrorEvent.
        binding.passwordInput.setOnFocusChangeListener { _, _ ->
            viewModel.validatePassword(binding.restorePasswordEditText.text.toString())
        }
    }

    private fun setupObservers() {
        // Each observer is bound to this activity's lifecycle, so LiveData delivers events only
        // while the activity is at least started.
        viewModel.successEvent.observe(this) {
            val successModel = SuccessDialogModel(
                title = R.string.passwordSuccessTitle,
                description = R.string.passwordSuccessSubtitle,
                primaryButton = 2131951989,
            )
            SuccessDialogFragment.showDialog(supportFragmentManager, successModel, object : GenericDialogFragment.ActionsListener {
                override fun onPrimaryClick() {
                    // Confirming the success dialog leaves this screen for the home activity.
                    navigator.openHomeActivity(this@RestorePasswordActivity, false)
                }
            })
        }
        // Any failure of the restore or user-data request ends here with the generic unknown-error
        // dialog.
        viewModel.errorEvent.observe(this) {
            ErrorDialogFragment.show(supportFragmentManager, ErrorDialogFragment.ErrorDialogModel.UNKNOWN)
        }
        viewModel.closeEvent.observe(this) {
            // Closing goes through onHomeUpPressed, so it ends in the back dispatcher.
            onHomeUpPressed()
        }
        viewModel.passwordErrorEvent.observe(this) {
            TextInputUtils.showErrorRes(binding.restorePasswordInputLayout, R.string.passwordBadFormatTitle)
        }
        // True from a valid submit until either result arrives.
        viewModel.loadingState.observe(this) {
            if (it) showLoadingOverlay() else hideLoadingOverlay()
        }
    }

    private fun readCodeFromIntent() {
        // For a link ending in "?code=abc", "abc" becomes the view model's code. Without the
        // parameter, nothing is set.
        intent.data?.getQueryParameter("code")?.let {
            viewModel.setCode(it)
        }
    }

    private fun initView() {
        setTitle(R.string.restorePassHeader)
        setupClickListeners()
    }

    private fun trackScreenLaunch() {
        LaunchHelper.applyUserInfoAsync(this)
    }


    companion object {
        @JvmStatic
        fun createIntent(context: Context?, url: String): Intent {
            return Intent(context, RestorePasswordActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes
                // activities above an existing instance of this screen.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // The whole link is kept as the intent data so that readCodeFromIntent can read
                // its query parameter.
                data = Uri.parse(url)
            }
        }
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        // After the base handling, the back dispatcher runs, which finishes the activity when no
        // other callback consumes it.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun createViewBinding() = ActivityRestorePasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access of viewModel, so it creates the view model from
        // viewModelFactory.
        readCodeFromIntent()
        setupPasswordField()
        initView()
        setupObservers()
        trackScreenLaunch()
    }

    override fun setupContent() {
        super.setupContent()
        // Uses the same component that injected this activity.
        _component.injectPasswordValidationView(binding.passwordValidation)
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Creates a new UserComponent for each activity instance.
        _component = applicationComponent.userComponentBuilder().create()
        _component.injectRestorePasswordActivity(this)
    }
}
