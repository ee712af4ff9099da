/*
 * Hosts the change-password form as the view for ChangePasswordPresenter. It has two password
 * fields, a show-password checkbox, a validation widget, and cancel and submit buttons. Each edit
 * in either field re-runs the presenter's checks on both fields, and submit is enabled only when
 * the first field passes validatePassword and the second passes isRepasswordValid. Submit hands
 * both texts and the checkbox state to changePassword, which calls back into the error, loading
 * and result methods below. The user component built during injection is kept so it can also
 * inject the validation widget.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityChangePasswordBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.util.TextInputUtils
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.ui.widget.CustomSnackbar
import javax.inject.Inject

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>(), ChangePasswordMvp, UserSectionDisplayer {

    @Inject
    lateinit var mPresenter: ChangePasswordPresenter
    /**
     * Built in injectDependencies and read later by setupContent and getUserComponent; because it
     * is lateinit, reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var mComponent: UserComponent

    override fun getUserComponent(): UserComponent {
        return mComponent
    }

    override fun createViewBinding(): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        mComponent = applicationComponent.userComponentBuilder().create()
        mComponent.injectChangePasswordActivity(this)
    }

    override fun setupContent() {
        super.setupContent()
        // Depends on mComponent from injectDependencies, so injection has to run before content
        // setup.
        mComponent.injectPasswordValidationView(binding.passwordValidation)
    }

    // Activity life cycle
    public override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        enableHomeAsUp()

        mPresenter.attachView(this)

        setTitle(R.string.change_password_activity_title)

        // The validation widget is tied to the second field and its layout, not to passwordInput.
        binding.passwordValidation.bindPasswordField(binding.repasswordEdittext, binding.repasswordInputlayout)

        binding.passwordInput.typeface = ResourcesCompat.getFont(binding.passwordInput.context, R.font.a3font)
        // Masks the typed characters of the first field.
        binding.passwordInput.transformationMethod = PasswordTransformationMethod()
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // validatePassword shows the password error whenever it fails, and && then skips
            // isRepasswordValid, so an invalid first field keeps submit disabled without checking
            // the second.
            override fun afterTextChanged(s: Editable?) {
                TextInputUtils.clearError(binding.passwordLayout)
                binding.buttons.submitButton.isEnabled = mPresenter.validatePassword(s?.toString()) &&
                        mPresenter.isRepasswordValid(binding.repasswordEdittext.text?.toString())
            }
        })

        binding.repasswordEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                TextInputUtils.clearError(binding.repasswordInputlayout)
                // The first field is re-read here so that the submit state reflects both fields
                // whichever one changed. A failing first field therefore shows its error even
                // while the user types in this one.
                binding.buttons.submitButton.isEnabled = mPresenter.validatePassword(binding.passwordInput.text?.toString()) &&
                        mPresenter.isRepasswordValid(s?.toString())
            }
        })

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.buttons.cancelButton.setOnClickListener(::onCancelClick)
        binding.buttons.submitButton.setOnClickListener(::onSubmitClick)
    }

    private fun clearFieldFocus() {
        binding.passwordInput.clearFocus()
        binding.repasswordEdittext.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records another page view.
        trackPageMetrics("/usuario/cuenta/datos-personales/cambiar-contrase\u00f1a", "Cambiar contrase\u00f1a")
    }

    override fun trackPageMetrics(metricsId: String, metricsSection: String) {
        val metrics = PageMetrics.Builder()
                .setPageId(metricsId)
                .setSection(metricsSection)
                .setProgram("usuario")
                .build()

        LaunchHelper.trackPageView(metrics, this)
    }

    override fun showPasswordError() {
        TextInputUtils.showErrorRes(binding.passwordLayout, R.string.invalid_password)
    }

    override fun showRepasswordError() {
        TextInputUtils.showErrorRes(binding.repasswordInputlayout, R.string.invalid_repassword)
    }

    override fun showErrorSnackbar() {
        CustomSnackbar.make(binding.passwordValidation, getString(R.string.general_error)).show()
    }

    /**
     * Callers detect success by RESULT_OK with KEY_RESULT set to KEY_RESULT_CHANGE; the result is
     * delivered when finish() runs.
     */
    override fun returnPasswordChangedResult() {
        val returnIntent = Intent()
        returnIntent.putExtra(KEY_RESULT, KEY_RESULT_CHANGE)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun closeScreen() {
        finish()
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        // Sends the up button through onBackPressed, so both ways out get the same slide-out
        // animation.
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed(), which starts finishing the activity, so that the
        // exit transition applies.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClick(v: View) {
        mPresenter.onCloseClicked()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClick(v: View) {
        clearFieldFocus()
        // The checkbox state is passed as the logout argument of changePassword.
        mPresenter.changePassword(binding.passwordInput.text.toString(),
                binding.repasswordEdittext.text.toString(),
                binding.showPasswordBox.isChecked)
    }

    companion object {
        const val KEY_RESULT = "RESULT_PASSWORD_CHANGED"
        const val KEY_RESULT_CHANGE = "PASSWORD_CHANGED_OK"

        /**
         * Callers start this screen with this intent and read the outcome through KEY_RESULT.
         */
        fun createIntent(activity: Activity): Intent = Intent(activity, ChangePasswordActivity::class.java)
    }
}
