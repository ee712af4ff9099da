/*
 * Runs a screen where the user types a new email twice and submits it, acting as the view for
 * ChangeEmailPresenter. Each edit to either field goes to the presenter, which answers by showing
 * or clearing field errors and enabling or disabling the submit button. A tap on submit passes the
 * first field's text to the presenter. The presenter reports the server outcome through the
 * snackbar and dialog methods, and the dialog callbacks then open help, finish with a result or
 * just finish. onCreate relies on mPresenter having been injected through injectDependencies
 * first.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityChangeEmailBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.util.TextInputUtils
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.ui.widget.CustomSnackbar
import javax.inject.Inject

class ChangeEmailActivity : BaseActivity<ActivityChangeEmailBinding>(),
    ChangeEmailMvp, UserSectionDisplayer, GenericDialogListener {

    /**
     * Filled by mComponent.injectChangeEmailActivity; being lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var mPresenter: ChangeEmailPresenter

    /**
     * Built in injectDependencies and handed out by getUserComponent; accessing it earlier throws.
     */
    lateinit var mComponent: UserComponent

    override fun getUserComponent() = mComponent

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // A fresh user component is created on each call and then used to inject this activity.
        mComponent = applicationComponent.userComponentBuilder.create()
        mComponent.injectChangeEmailActivity(this)
    }

    override fun createViewBinding(): ActivityChangeEmailBinding {
        return ActivityChangeEmailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableHomeAsUp()
        // Attaching here lets presenter callbacks reach this activity before any listener sends
        // text.
        mPresenter.attachView(this)
        setTitle(R.string.ma_change_email_toolbar)
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back to this screen counts as a new page view.
        trackPageMetrics(
            "/usuario/cuenta/datos-personales/cambiar-email",
            "Cambiar email"
        )
    }

    private fun setupListeners() {
        // Only afterTextChanged does work, so the presenter sees the whole field text after each
        // edit; the other two callbacks stay empty because TextWatcher requires them.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPresenter.onEmailTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.confirmInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPresenter.onConfirmEmailTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.submitButton.setOnClickListener {
            // The email field's text is sent, not the confirmation; the presenter enables this
            // button only when its stored values for both fields are equal.
            mPresenter.changeEmail(binding.emailInput.text.toString())
        }
    }

    override fun showInvalidEmailMessage() {
        CustomSnackbar.make(binding.root, getString(R.string.invalid_email))
            .show()
    }

    override fun showEmailError() {
        TextInputUtils.showErrorRes(binding.emailLayout, R.string.change_email_error)
    }

    override fun clearEmailError() {
        TextInputUtils.clearError(binding.emailLayout)
    }

    override fun showNewEmailError() {
        TextInputUtils.showErrorRes(binding.confirmLayout, R.string.change_email_error)
    }

    override fun clearNewEmailError() {
        TextInputUtils.clearError(binding.confirmLayout)
    }

    override fun enableSubmit() {
        binding.submitButton.isEnabled = true
    }

    override fun disableSubmit() {
        binding.submitButton.isEnabled = false
    }

    /**
     * All three dialogs share one fragment tag; the chosen DialogType comes back through
     * onDialogPositive or onDialogNegative.
     */
    override fun showErrorDialog() {
        GenericDialogFragment
            .newInstance(GenericDialogFragment.DialogType.ERROR, binding.root.context)
            .show(supportFragmentManager, "GenericDialogFragment")
    }

    override fun showEmailChangeErrorDialog() {
        GenericDialogFragment
            .newInstance(GenericDialogFragment.DialogType.ERROR_EMAIL_CHANGE, binding.root.context)
            .show(supportFragmentManager, "GenericDialogFragment")
    }

    override fun showSuccessDialog() {
        GenericDialogFragment
            .newInstance(GenericDialogFragment.DialogType.SUCCESS_EMAIL_CHANGE, binding.root.context)
            .show(supportFragmentManager, "GenericDialogFragment")
    }

    override fun showInvalidFieldMessage() {
        CustomSnackbar.make(binding.root, getString(R.string.invalid_field))
            .show()
    }

    override fun trackPageMetrics(pageId: String, section: String) {
        // The program value is fixed, so only the page id and section vary between calls.
        val pageMetrics = PageMetrics.Builder()
            .setPageId(pageId)
            .setSection(section)
            .setProgram("usuario")
            .build()

        LaunchHelper.trackPageView(pageMetrics, this)
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        // Routes the toolbar up action through onBackPressed so it gets the same exit animation.
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed has started finishing, so the slide-down animation
        // replaces the default transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down)
    }

    /**
     * Email-change error opens help, success navigates with a result and closes, and every other
     * type finishes without a result.
     */
    override fun onDialogPositive(dialogType: GenericDialogFragment.DialogType) {
        when (dialogType) {
            // Here the activity stays open and shows the help dialog on top instead of finishing.
            GenericDialogFragment.DialogType.ERROR_EMAIL_CHANGE -> PlayerHelpDialogFragment
                .newInstance(false).show(
                    supportFragmentManager,
                    PlayerHelpDialogFragment::class.java.simpleName
                )
            GenericDialogFragment.DialogType.SUCCESS_EMAIL_CHANGE -> {
                finishWithSuccess()
            }
            else -> {
                finish()
            }
        }
    }

    override fun onDialogNegative(dialogType: GenericDialogFragment.DialogType) {
        // Only a negative answer on HELP_FORM_SUCCESS closes the screen; other types leave it
        // open.
        if (dialogType == GenericDialogFragment.DialogType.HELP_FORM_SUCCESS) {
            finish()
        }
    }

    private fun finishWithSuccess() {
        val intent = Intent().apply {
            // Lets the caller tell a successful change from a plain back press, which returns no
            // data.
            putExtra(
                "RESULT_EMAIL_CHANGED",
                "EMAIL_CHANGED_OK"
            )
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * The intent carries no extras; the RESULT_OK from finishWithSuccess reaches a caller only
         * if it started this activity for a result.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, ChangeEmailActivity::class.java)
        }
    }
}
