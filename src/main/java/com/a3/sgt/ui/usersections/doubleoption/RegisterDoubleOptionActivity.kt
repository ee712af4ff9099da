/*
 * Hosts the double option registration screen and returns the user's choice to the caller as an
 * activity result. createIntent packs the origin and optional rrss user data, and onCreate reads
 * the origin back. returnWithProduct later echoes that origin with a DoubleOptionType before
 * finishing. Dependencies come from a user component built in inject, which getComponent hands to
 * child fragments through ComponentHolder.
 */
package com.a3.sgt.ui.usersections.doubleoption

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.a3.sgt.R
import com.a3.sgt.utils.Constants.LoginNavigationOrigin
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.UserData
import com.a3.sgt.injector.component.ActivityComponent
import com.a3.sgt.injector.component.AppComponent
import com.a3.sgt.ui.common.BaseView
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.util.analytics.model.DoubleOptionType
import javax.inject.Inject

class RegisterDoubleOptionActivity : BaseActivity(), ComponentHolder, DoubleOptionView {

    @Inject
    lateinit var presenter: BaseView
    private lateinit var mComponent: ActivityComponent
    /**
     * Assigned only when the launching intent carries ARGUMENT_ORIGIN; returnWithProduct reads it,
     * so this screen should be started through createIntent.
     */
    private lateinit var mOrigin: LoginNavigationOrigin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        showBackButton()
        title = getString(R.string.double_option_register_title)

        intent.getSerializableExtra("ARGUMENT_ORIGIN")?.let {
            mOrigin = it as LoginNavigationOrigin
        }
    }

    override fun inject(applicationComponent: AppComponent) {
        mComponent = applicationComponent
                .userComponent
                .create()
        mComponent.inject(this)
    }

    override fun onToolbarBackPressed() {
        super.onToolbarBackPressed()
        onBackPressed()
    }

    /**
     * Plays the slide-from-left transition after the default back handling; the toolbar back arrow
     * reaches here too through onToolbarBackPressed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_from_right)
    }

    override fun getComponent(): ActivityComponent {
        return mComponent
    }

    /**
     * Called by a tab when the user confirms. A non-null package means the premium choice
     * (PREMIUM_NATIONAL, result 1323), and null means the free one (FREE_NATIONAL, result 1324).
     * The extras are written onto this activity's own launch intent, which then goes to setResult,
     * so the caller also gets back the extras it sent, such as the rrss user data.
     */
    override fun returnWithProduct(products: ProductPackage?) {
        val doubleOptionType: DoubleOptionType = if (products != null) {
            DoubleOptionType.DOUBLE_OPTION_REGISTER_PREMIUM_NATIONAL
        } else {
            DoubleOptionType.DOUBLE_OPTION_REGISTER_FREE_NATIONAL
        }
        intent.putExtra(
                "ARGUMENT_DOUBLE_OPTION",
                doubleOptionType)
        intent.putExtra("ARGUMENT_ORIGIN", mOrigin)

        val result: Int
        if (products != null) {
            result = 1323
        } else {
            result = 1324
        }

        setResult(result, intent)
        finish()
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context?,
                         origin: LoginNavigationOrigin,
                         rrssUserData: UserData?): Intent {
            val intent = Intent(context, RegisterDoubleOptionActivity::class.java)
            intent.putExtra("ARGUMENT_ORIGIN", origin)

            if (rrssUserData != null) {
                intent.putExtra("ARGUMENT_RRSS_USER_DATA", rrssUserData)
            }

            return intent
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_double_option_register
    }
}
