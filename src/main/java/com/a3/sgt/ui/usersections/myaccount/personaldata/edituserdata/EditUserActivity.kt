/*
 * Hosts the screen for editing the user's data, records a page view each time it resumes and
 * reports back to whoever launched it. A launcher registered when the activity is constructed
 * starts child screens for a result; when one returns OK with the password-changed marker, the
 * first attached fragment, if it is an EditUserFragment, shows its saved message.
 * injectDependencies builds the UserComponent, and it must run before getUserComponent is read
 * because the lateinit field throws until then. closeScreen hands an OK result with a data-edited
 * marker back to the caller and finishes.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityEditUserBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.myatresplayer.base.EditUserDisplayer
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics

class EditUserActivity : BaseActivity<ActivityEditUserBinding>(), EditUserDisplayer, EditUserInterface {
    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            onPasswordResult(this, result)
        }

    private lateinit var component: UserComponent

    override fun trackPageMetrics(
        pageId: String,
        section: String,
    ) {
        LaunchHelper.trackPageView(
            PageMetrics.Builder()
                .setPageId(pageId)
                .setSection(section)
                .setProgram("usuario")
                .build(),
            this,
        )
    }

    override fun createViewBinding(): ActivityEditUserBinding {
        return ActivityEditUserBinding.inflate(layoutInflater)
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        // Up navigation is routed through onBackPressed so it plays the same dismiss animation.
        onBackPressed()
    }

    public override fun getUserComponent(): UserComponent = component

    override fun getResultLauncher(): ActivityResultLauncher<Intent> {
        return resultLauncher
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // Incoming screen gets no animation; this one leaves with the bottom-sheet dismiss
        // animation.
        overridePendingTransition(R.anim.no_anim, R.anim.anim_dismiss_bottom_sheet)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        enableHomeAsUp()
        setTitle(getString(R.string.user_title))
    }

    public override fun onResume() {
        super.onResume()
        trackPageMetrics("/usuario/cuenta/datos-personales/editar", "Editar usuario")
    }

    override fun closeScreen() {
        val returnIntent = Intent()
        // The caller reads this extra key and value to learn that the data was edited.
        returnIntent.putExtra("RESULT_DATA_EDITED", "DATA_EDITED_OK")
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Kept in the field that getUserComponent returns.
        component = applicationComponent.userComponentBuilder.create()
        component.injectEditUserActivity(this)
    }

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(
                context,
                EditUserActivity::class.java,
            )
        }

        // Lets the edit fragment react when the password was changed successfully.
        private fun onPasswordResult(
            activity: EditUserActivity,
            result: ActivityResult,
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A null intent gives null here, so no message is shown.
                val resultpwd = data?.getStringExtra("RESULT_PASSWORD_CHANGED")
                if (resultpwd == "PASSWORD_CHANGED_OK") {
                    val hasDataEdited =
                        activity.supportFragmentManager.fragments[0]
                    // The as? cast yields null for any other fragment type, so nothing is shown
                    // then.
                    val fragment = hasDataEdited as? EditUserFragment
                    fragment?.showSavedMessage()
                }
            }
        }
    }
}
