/*
 * Shows a non-cancelable version dialog built from a VersionControlViewModel passed in the intent,
 * and finishes with a result code when a result for VersionDialog.VERSION_ACTIVITY_ID arrives.
 * createIntent packs the model, onCreate reads it back and recovers any dialog already attached
 * under its tag, and onResume adds a dialog only when none is held. Whether the model is
 * MUST_UPDATE decides the dialog flag, the back-key behaviour and the result code.
 */
package com.a3.sgt.ui.versionerror

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import com.a3.sgt.databinding.ActivitySplashBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerHomeComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.model.VersionControlViewModel
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import timber.log.Timber

class VersionActivity : BaseActivity<ActivitySplashBinding>(){
    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        DaggerHomeComponent.builder().applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Held so that onResume adds at most one dialog; set back to null once the dialog's request
     * returns.
     */
    private var versionDialog: DialogFragment? = null

    /**
     * Read by onKeyDown and onResume with a non-null assertion, so it must be set from the intent
     * in onCreate.
     */
    private var versionControlViewModel: VersionControlViewModel? = null

    companion object {
        private val logTag = VersionActivity::class.java.simpleName

        private const val ARGUMENT_VERSION_CONTROL = "ARGUMENT_VERSION_CONTROL"
        private const val VERSION_DIALOG_TAG = "TAG_VERSION_DIALOG"

        /**
         * Call this method to get the Intent to use for launching this activity.
         *
         * @param context      The context.
         * @param versionViewModel The data of the activity.
         * @return The initialized intent.
         */
        fun createIntent(context: Context?, versionViewModel: VersionControlViewModel?):
                Intent = Intent(context, VersionActivity::class.java).apply {
            // The model travels as a Parcelable extra and is read back with
            // getParcelableExtraCompat in onCreate.
            putExtra(ARGUMENT_VERSION_CONTROL, versionViewModel)
        }
    }

    override fun isCmpRequired(): Boolean = false

    override fun createViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        versionControlViewModel = intent.getParcelableExtraCompat(ARGUMENT_VERSION_CONTROL,VersionControlViewModel::class.java)
        // The dialog is looked up by tag after the activity is recreated, so onResume does not
        // stack a second dialog on the one the fragment manager restored.
        versionDialog = supportFragmentManager.findFragmentByTag(VERSION_DIALOG_TAG) as? DialogFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == VersionDialog.VERSION_ACTIVITY_ID) {
            versionDialog = null
            setResultAndFinish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here: with MUST_UPDATE the task is moved to the background, and
        // in any other state the key does nothing.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (versionControlViewModel!!.appUpdate === VersionControlViewModel.AppUpdate.MUST_UPDATE) {
                moveTaskToBack(true)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (versionDialog == null) {
            Timber.i(logTag + " appUpdate=" + versionControlViewModel!!.appUpdate.name)
            versionDialog = VersionDialog.newInstance(versionControlViewModel!!.appUpdate === VersionControlViewModel.AppUpdate.MUST_UPDATE)
            versionDialog?.isCancelable = false
            // commitAllowingStateLoss does not throw if the activity's state has already been
            // saved.
            supportFragmentManager.beginTransaction()
                .add(versionDialog as VersionDialog, VERSION_DIALOG_TAG)
                .commitAllowingStateLoss()
        }
    }

    private fun setResultAndFinish() {
        // MUST_UPDATE finishes with result 10; any other state, or a null model, finishes with 11.
        if (versionControlViewModel?.appUpdate === VersionControlViewModel.AppUpdate.MUST_UPDATE) {
            setResult(10)
            finish()
        } else {
            setResult(11)
            finish()
        }
    }
}
