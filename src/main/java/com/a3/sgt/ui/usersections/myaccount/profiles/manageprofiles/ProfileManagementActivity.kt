/*
 * Hosts ProfilesManagementFragment in a container and hands it the ProfileNavigationType read from
 * the launching intent. Callers open the screen with start, using the request-code API, or with
 * launch, using an ActivityResultLauncher; both build the intent through createIntent. Injection
 * builds a UserComponent that is exposed through getUserComponent. The public setLoadingVisible
 * and finishAfterDelay toggle the progress overlay and close the screen with result code 2000
 * after a short wait.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.a3.sgt.R
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.databinding.ActivityManageProfileBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesManagementFragment
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat

class ProfileManagementActivity : BaseActivity<ActivityManageProfileBinding>(),
        UserSectionDisplayer {

    private lateinit var mComponent: UserComponent

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // mComponent is lateinit, so getUserComponent throws UninitializedPropertyAccessException
        // if called before this runs.
        mComponent = applicationComponent.userComponentBuilder.create()
                .also { it.injectProfileManagementActivity(this) }
    }

    override fun createViewBinding(): ActivityManageProfileBinding =
            ActivityManageProfileBinding.inflate(layoutInflater)

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment()
    }

    override fun onResume() {
        super.onResume()
        trackPageMetrics("/usuario/cuenta/perfiles", "Perfiles")
    }

    private fun setupFragment() {
        // If the extra is absent the compat getter yields null, and that null goes to newInstance.
        supportFragmentManager.beginTransaction().replace(
                R.id.fragment_manage_profile,
                ProfilesManagementFragment.newInstance(intent?.getParcelableExtraCompat(PROFILE_NAVIGATION_TYPE_KEY, ProfileNavigationType::class.java)),
        ).commit()
    }

    override fun getUserComponent(): UserComponent = mComponent

    fun setLoadingVisible(isVisible: Boolean) {
        binding.fullScreenProgress.progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun finishAfterDelay() {
        setLoadingVisible(true)
        // Posting to the main looper runs finishWithResult on the UI thread after
        // SUCCESS_SAVE_PROFILE_DELAY (300 ms). The overlay shown just above stays up during the
        // wait.
        Handler(Looper.getMainLooper()).postDelayed({
            finishWithResult()
        }, SUCCESS_SAVE_PROFILE_DELAY)
    }

    private fun finishWithResult() {
        // Uses the same value that start passes as its request code.
        setResult(2000)
        finish()
    }

    companion object {
        private const val PROFILE_NAVIGATION_TYPE_KEY = "PROFILE_NAVIGATION_TYPE"
        private const val SUCCESS_SAVE_PROFILE_DELAY = 300L

        fun start(activity: Activity, navigationType: ProfileNavigationType) {
            activity.startActivityForResult(
                createIntent(activity, navigationType),
                2000
            )
        }

        /**
         * Same intent as start, but the result comes back through the caller's registered launcher
         * instead of onActivityResult.
         */
        fun launch(
            context: Context,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            navigationType: ProfileNavigationType) {
            activityResultLauncher.launch(
                createIntent(context, navigationType)
            )
        }

        fun createIntent(
            context: Context,
            navigationType: ProfileNavigationType
        ): Intent {
            val intent = Intent(context, ProfileManagementActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, matching the
            // getParcelableExtraCompat read in setupFragment.
            intent.putExtra(PROFILE_NAVIGATION_TYPE_KEY, navigationType as Parcelable)
            return intent
        }
    }

}
