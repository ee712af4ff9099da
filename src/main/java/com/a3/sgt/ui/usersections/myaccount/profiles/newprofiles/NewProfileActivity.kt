/*
 * Hosts the screen that either edits an existing profile or creates a new one, depending on the
 * ProfileVO passed in the launch intent under "USER_PROFILE". onCreate injects dependencies, reads
 * that profile to set the title and add the name, parental and button fragments, passes it to the
 * presenter, then observes the presenter's loading, result, error and URL events. A finished
 * action goes back to the caller as an OK result carrying the action type, and the activity then
 * closes. The same intent extra is read again on each resume to choose which page is tracked.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileActionType
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.databinding.ActivityNewProfileBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment.ProfileButtonsFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilenamefragment.ProfileNameFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalFragment
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import javax.inject.Inject

class NewProfileActivity : BaseActivity<ActivityNewProfileBinding>(), UserSectionDisplayer,
    GenericDialogListener {

    private lateinit var mComponent: UserComponent

    companion object {
        private val TAG = NewProfileActivity::class.java.name

        /**
         * Launching through the caller's result launcher lets the caller receive the returned
         * action type; the transition override runs only when activity is non-null.
         */
        fun start(
            activity: Activity?,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            profileVO: ProfileVO,
        ) {
            activityResultLauncher.launch(createIntent(activity, profileVO))
            activity?.overridePendingTransition(R.anim.steady, R.anim.slide_out_right)
        }

        /**
         * A null activity or profile still produces an intent; a null profile later makes the
         * screen behave as new-profile mode.
         */
        private fun createIntent(activity: Activity?, vo: ProfileVO?): Intent {
            val intent = Intent(activity, NewProfileActivity::class.java)
            intent.putExtra("USER_PROFILE", vo)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the parental fragment in frameParental, whether newly created or restored, so PIN
     * errors can be routed to it; handleError relies on setupFragments having run first.
     */
    private lateinit var fragmentParental: ProfileParentalFragment
    /**
     * Scoped to this activity and built by the injected factory, so the presenter must not be used
     * before injection in onCreate.
     */
    private val presenter: NewProfilePresenter by viewModels<NewProfilePresenterImpl> { viewModelFactory }

    private fun updateLayoutVisibility() {
        binding.firstDivider.visibility = if (isTabletLayout) View.VISIBLE else View.GONE
    }

    private fun injectUserComponent() {
        getApplicationComponent()?.userComponentBuilder?.create()?.injectNewProfileActivity(this)
    }

    private fun readProfileFromIntent() {
        val vo = intent.getParcelableExtraCompat("USER_PROFILE", ProfileVO::class.java)
        // Only a typeView of PROFILE counts as editing; a null profile or any other type gives the
        // new-profile title.
        configureTitle(vo?.typeView == ProfileVO.ProfileType.PROFILE)
        setupFragments(vo)
        presenter.loadProfile(vo)
    }

    private fun observeViewModel() {
        presenter.loadingEvent.observe(this) { isLoading -> setProgressVisible(isLoading!!) }
        presenter.actionResult.observe(this) { type -> returnResult(type!!) }
        presenter.errorEvent.observe(this) { errorType -> handleError(errorType!!) }
        // URL events go to the parental PIN tracking helper, with this activity as context.
        presenter.urlEvent.observe(this) { url -> LaunchHelper.trackParentalPinSetting(this, url) }
    }

    private fun configureTitle(isProfile: Boolean) {
        enableHomeAsUp()
        setupToolbar()
        title = if (isProfile) getString(R.string.profile_edit_profile) else getString(R.string.profile_new_profile)
    }

    private fun setupFragments(vo: ProfileVO?) {
        // After a configuration change the fragment manager has already restored all three
        // fragments, so the existing parental one is reused and nothing is added again, which
        // avoids duplicate fragments.
        val restored = supportFragmentManager.findFragmentById(R.id.frameParental) as? ProfileParentalFragment
        if (restored != null) {
            fragmentParental = restored
            return
        }
        val isProfile = vo?.typeView == ProfileVO.ProfileType.PROFILE
        val fragmentName = ProfileNameFragment.newInstance(vo?.name)
        fragmentParental = ProfileParentalFragment.newInstance(isProfile, vo?.ageRating)
        val fragmentActions = ProfileButtonsFragment.newInstance(isProfile, vo?.mainProfile)
        supportFragmentManager.beginTransaction()
            .add(R.id.frameName, fragmentName).add(R.id.frameParental, fragmentParental)
            .add(R.id.frameActions, fragmentActions)
            .commit()
    }

    private fun returnResult(type: ProfileActionType?) {
        // The result reuses the launch intent, so the caller also gets back the original
        // "USER_PROFILE" extra alongside the action type.
        intent.putExtra("RESULT_NEW_PROFILE_ACTION", type as Parcelable)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun handleError(type: ErrorType) {
        when (type) {
            // Only PIN check errors are shown inside the parental fragment; every other error type
            // goes to the no-argument onDialogDismissed.
            ErrorType.ERROR_CHECK_PIN -> fragmentParental.handleError(type)
            else -> onDialogDismissed()
        }
    }

    private fun setProgressVisible(show: Boolean) {
        binding.fullScreenProgress.progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectUserComponent()
        updateLayoutVisibility()
        readProfileFromIntent()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * For example, a profile with typeView PROFILE tracks the profile management page, while a
     * null extra or any other type tracks the new profile page.
     */
    private fun trackScreen() {
        val profile = intent.getParcelableExtraCompat("USER_PROFILE", ProfileVO::class.java)
        if (profile?.typeView == ProfileVO.ProfileType.PROFILE) {
            trackPageMetrics(
                "/usuario/cuenta/perfiles/gestion-perfil",
                "Gestion-perfil"
            )
        } else {
            trackPageMetrics(
                "/usuario/cuenta/perfiles/nuevo-perfil",
                "Nuevo-perfil"
            )
        }
    }

    /**
     * Stores the component for getUserComponent; calling that before this runs throws, since
     * mComponent is lateinit.
     */
    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        val component = applicationComponent.userComponentBuilder.create()
        component.injectNewProfileActivity(this)
        mComponent = component
    }

    override fun getUserComponent(): UserComponent? {
        return mComponent
    }

    override fun createViewBinding(): ActivityNewProfileBinding {
        return ActivityNewProfileBinding.inflate(layoutInflater)
    }

    /**
     * Only the delete-profile dialog type reaches the presenter; other dialog types do nothing.
     */
    override fun onDialogDismissed(dialogType: GenericDialogFragment.DialogType) =
        when (dialogType) {
            GenericDialogFragment.DialogType.DELETE_USER_PROFILE -> presenter.deleteProfile()
            else -> Unit
        }

    /**
     * Up navigation reuses back handling so it gets the same slide transition.
     */
    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        onBackPressed()
    }

}
