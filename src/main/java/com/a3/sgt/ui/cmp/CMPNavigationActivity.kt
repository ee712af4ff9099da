/*
 * Shows a consent wall whose title, subtitle and optional subscription and login buttons come from
 * a view model, while the presenter runs the consent check and answers through onCmpEvent. The
 * check runs in every onResume, so it runs again whenever the user comes back from the consent,
 * subscription or login screens. A continue event hands the link, or "/", to the deeplink service
 * and closes the wall. A blocked event swaps the progress for the buttons.
 */
package com.a3.sgt.ui.cmp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.databinding.ActivityCmpNavigationBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpEventEnum
import javax.inject.Inject

/**
 * The consent wall: opened when the consent check blocks (from the splash, or from a link with the
 * link's uri). The user accepts or configures the consent, which Didomi stores, or subscribes or
 * logs in instead; every return here runs the consent check again, and a passed check goes on to
 * the link (or home) and closes the wall.
 */
class CMPNavigationActivity : UserMenuActivity<ActivityCmpNavigationBinding>(), CmpMvp {

    @Inject
    lateinit var presenter: CmpPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var navigationPresenter: CMPNavigationPresenterImpl

    /**
     * Null when the wall was opened without a link, for example through createIntent with a null
     * uri; onCmpEvent then passes "/".
     */
    private val linkUri: Uri?
        get() = intent?.data

    override fun createViewBinding(): ActivityCmpNavigationBinding =
        ActivityCmpNavigationBinding.inflate(layoutInflater)

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.userComponentBuilder.create().injectCMPNavigationActivity(this)
    }

    override fun isAlertBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the first onResume, which starts the check whose answer comes back
        // through onCmpEvent.
        presenter.attachView(this)
        navigationPresenter = ViewModelProvider(this, viewModelFactory)[CMPNavigationPresenterImpl::class.java]
        navigationPresenter.getNavigationData().observe(this, ::showNavigation)
        setupButtons()
        // The buttons stay hidden until a blocked event arrives; a continue event closes the wall
        // without ever showing them.
        setProgressVisible(true)
        navigationPresenter.loadNavigation()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(applicationContext)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun setupButtons() {
        binding.buttonOne.setOnClickListener { presenter.checkAndShowConsent(this, true) }
        binding.buttonTwo.setOnClickListener { presenter.showPreferences(this) }
        binding.buttonThree.setOnClickListener { navigator.openSubscriptionCmp(this, false) }
        binding.buttonFour.setOnClickListener {
            navigator.openLogin(this, false, Constants.LoginNavigationOrigin.CMP)
        }
    }

    private fun showNavigation(data: CMPNavigationPresenterImpl.CMPNavigationData) {
        binding.titleText.text = data.title
        binding.subtitleText.text = data.subtitle
        binding.buttonThree.visibility = if (data.showSubscription) View.VISIBLE else View.GONE
        binding.buttonFour.visibility = if (data.showLogin) View.VISIBLE else View.GONE
    }

    private fun setProgressVisible(visible: Boolean) {
        // Exactly one of the progress and the scroll view is visible at any time.
        binding.progress.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * A closed consent screen runs the check again; its event decides whether the wall stays.
     */
    override fun onConsentResult(withAdobeOperation: Boolean) {
        // Without withAdobeOperation the check is not repeated here; the next onResume still runs
        // it.
        if (withAdobeOperation) {
            presenter.onResume(applicationContext)
        }
        applyCmpUrls()
    }

    override fun onCmpEvent(cmpEventEnum: CmpEventEnum) {
        when (cmpEventEnum) {
            CmpEventEnum.CONTINUE_FIRST_CHECK, CmpEventEnum.CONTINUE_SECOND_CHECK -> {
                // finish closes the wall, so going back from the link's screen does not land on it
                // again.
                navigator.startDeeplinkService(this, linkUri?.toString() ?: "/")
                finish()
            }
            // The wall stays open, and hiding the progress reveals the buttons.
            CmpEventEnum.BLOCKED_FIRST_CHECK, CmpEventEnum.BLOCKED_SECOND_CHECK -> setProgressVisible(false)
        }
    }

    companion object {
        /**
         * The uri travels as the intent's data, which linkUri reads back.
         */
        fun createIntent(activity: Activity, uri: Uri?): Intent =
            Intent(activity, CMPNavigationActivity::class.java).apply {
                data = uri
            }
    }
}
