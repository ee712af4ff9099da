/*
 * Builds a red-line alert bar whose text, background, icon and close control follow LiveData from
 * a view model shared with the host activity. On attach it injects its dependencies through the
 * host BaseActivity's application component. After the view is created, initViews runs the
 * subclass layout hook, subscribes to the view model and binds the close action. The latest
 * UserAlertVO is kept in userAlert. Login-change and refresh callbacks read it to either measure
 * the bar and pass its height to the activity through setCurrentTab, or hide the bar and reset
 * that value to 0.
 */
package com.a3.sgt.ui.alertbar.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.databinding.FragmentRedLineAlertBinding
import com.a3.sgt.injector.component.DaggerHelpComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.base.ChromecastAbstractActivity
import com.a3.sgt.ui.base.DownloadsAbstractActivity
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.useralert.UserAlertFragment
import com.a3.sgt.utils.shop.HMSCrashServices
import javax.inject.Inject

abstract class AlertBarFragment : BaseSupportFragment<FragmentRedLineAlertBinding>(), UserActionsBroadcastReceiver.OnUserActionsInteractionListener {
    /**
     * These helpers hold no state; each gets the binding or fragment passed in, so the observer
     * lambdas supply `binding` and `this` explicitly.
     */
    companion object {
        private fun onUserAlertChanged(alertBarFragment: AlertBarFragment, userAlert: UserAlertVO?) {
            alertBarFragment.userAlert = userAlert
        }

        private fun onTitleChanged(
            fragmentRedLineAlertBinding: FragmentRedLineAlertBinding,
            titleRes: Int
        ) {
            // setText(int) looks the id up as a string resource, so titleRes must be a valid
            // string id or Resources throws NotFoundException.
            fragmentRedLineAlertBinding.messageText.setText(titleRes)
        }

        private fun onSubtitleChanged(
            fragmentRedLineAlertBinding: FragmentRedLineAlertBinding,
            subtitleRes: Int
        ) {
            fragmentRedLineAlertBinding.actionText.setText(subtitleRes)
        }

        private fun onBackgroundChanged(
            fragmentRedLineAlertBinding: FragmentRedLineAlertBinding,
            alertBarFragment: AlertBarFragment,
            backgroundRes: Int
        ) {
            // requireContext throws if the fragment is detached; the observer runs only while the
            // view lifecycle is active.
            fragmentRedLineAlertBinding.contentLayout.background =
                ContextCompat.getDrawable(alertBarFragment.requireContext(), backgroundRes)
        }

        private fun onCloseClicked(alertBarFragment: AlertBarFragment, view: View) {
            // Closing is delegated to the activity-scoped view model, so every fragment observing
            // it sees the result.
            alertBarFragment.viewModel.onCloseClick()
        }

        private fun onCloseButtonVisibilityChanged(
            fragmentRedLineAlertBinding: FragmentRedLineAlertBinding,
            closeButtonVisible: Boolean
        ) {
            // GONE rather than INVISIBLE, so a hidden close image takes no layout space.
            fragmentRedLineAlertBinding.closeImage.visibility = if (closeButtonVisible) View.VISIBLE else View.GONE
        }

        private fun onIconVisibilityChanged(
            fragmentRedLineAlertBinding: FragmentRedLineAlertBinding,
            iconVisible: Boolean
        ) {
            fragmentRedLineAlertBinding.alertIcon.visibility = if (iconVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only onUserAlertChanged writes this, since the setter is private. It stays null until the
     * first userAlert emission, and null makes showOrHideAlertBar hide the bar.
     */
    protected var userAlert: UserAlertVO? = null
        private set
    /**
     * activityViewModels scopes the instance to the host activity, so fragments in the same
     * activity share one AlertBarViewModelImpl, typed here as the interface.
     */
    protected val viewModel: AlertBarViewModel by activityViewModels<AlertBarViewModelImpl>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var hmsCrashService: HMSCrashServices

    @Inject
    lateinit var navigator: Navigator

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRedLineAlertBinding {
        return FragmentRedLineAlertBinding.inflate(inflater, container, false)
    }

    abstract fun initLayout()

    /**
     * Order: subclass layout first, then subscriptions, then the close listener. An override
     * should call super or repeat all three steps.
     */
    protected open fun initViews() {
        initLayout()
        observeViewModel()
        setupCloseListener()
    }

    protected open fun setupCloseListener() {
        // The close action is bound to actionText, not to closeImage.
        binding.actionText.setOnClickListener { view: View ->
            onCloseClicked(
                this,
                view
            )
        }
    }

    /**
     * Notification changes do not affect the alert bar.
     */
    override fun onNotificationModified() {
        // No-op
    }

    override fun onRefreshUser() {
        // A user refresh is handled exactly like a login change: it re-evaluates whether the bar
        // is shown.
        onUserLoginChanged()
    }

    protected open fun observeViewModel() {
        // Every subscription is tied to viewLifecycleOwner, so observers are removed when the view
        // is destroyed and never touch a stale binding.
        viewModel.userAlert.observe(viewLifecycleOwner) { userAlertVO: UserAlertVO? ->
            onUserAlertChanged(
                this,
                userAlertVO
            )
        }
        viewModel.titleRes.observe(
            viewLifecycleOwner
        ) { titleRes: Int ->
            onTitleChanged(
                binding,
                titleRes
            )
        }
        viewModel.subtitleRes.observe(
            viewLifecycleOwner
        ) { subtitleRes: Int ->
            onSubtitleChanged(
                binding,
                subtitleRes
            )
        }
        viewModel.backgroundRes.observe(
            viewLifecycleOwner
        ) { backgroundRes: Int ->
            onBackgroundChanged(
                binding,
                this,
                backgroundRes
            )
        }
        viewModel.closeButtonVisibility.observe(
            viewLifecycleOwner
        ) { closeButtonVisible: Boolean ->
            onCloseButtonVisibilityChanged(
                binding,
                closeButtonVisible
            )
        }
        viewModel.iconVisibility.observe(
            viewLifecycleOwner
        ) { iconVisible: Boolean ->
            onIconVisibilityChanged(
                binding,
                iconVisible
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens only when the host is a BaseActivity with a non-null component.
        // Otherwise the @Inject lateinit fields stay unset, and reading them throws
        // UninitializedPropertyAccessException.
        if (activity is BaseActivity<*>) {
            val applicationComponent = (activity as BaseActivity<*>).getApplicationComponent()
            if (applicationComponent != null) {
                applicationComponent
                    .userComponentBuilder
                    .create()
                    .injectAlertBarFragment(this)
                // Each attach also replaces the activity's helpComponent with a new one built from
                // the same application component.
                if (activity is BaseActivity<*>) {
                    (activity as BaseActivity<*>).helpComponent =
                        DaggerHelpComponent.builder().applicationComponent(applicationComponent).build()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Re-sends the cached alert to the UserAlertFragment found by tag. Nothing happens if there is
     * no cached alert or that tag holds another fragment type.
     */
    protected fun updateUserAlertFragment() {
        val context = context
        if (context is FragmentActivity) {
            val fragment =
                context.supportFragmentManager.findFragmentByTag("USER_ALERT_FRAGMENT_TAG")
            if (userAlert != null) {
                if (fragment is UserAlertFragment) {
                    fragment.showAlert(userAlert!!)
                }
            }
        }
    }

    private fun showOrHideAlertBar() {
        if (activity is BaseActivity<*>) {
            val activity = activity as BaseActivity<*>
            // Visibility is set to true unconditionally. With no alert, hideAlertBar immediately
            // sets it back to false.
            activity.setAlertVisible(true)
            if (userAlert != null) {
                measureAlertBarHeight()
            } else {
                hideAlertBar(activity)
            }
        }
    }

    override fun onUserLoginChanged() {
        showOrHideAlertBar()
    }

    private fun hideAlertBar(activity: BaseActivity<*>): Int {
        // setCurrentTab(0) undoes the height offset that measureAlertBarHeight set; download
        // activities are reset as well.
        activity.setAlertVisible(false)
        activity.setCurrentTab(0)
        if (activity is DownloadsAbstractActivity<*>) {
            activity.onDownloadsReset()
        }
        return View.GONE
    }

    /**
     * measuredHeight is 0 until layout has run, so the height is read from a global-layout
     * callback rather than directly.
     */
    private fun measureAlertBarHeight() {
        val contentLayout = binding.contentLayout // Element a medir
        val viewTreeObserver = contentLayout.viewTreeObserver // Obtenemos el viewTreeObserver
        // Each call adds a new listener. The listener removes itself after its first callback, so
        // every call measures once.
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Altura medida del elemento
                val measuredHeight = contentLayout.measuredHeight

                // By the time layout fires, the fragment may be detached and activity null. The
                // `is` checks are then false and the updates are skipped.
                if (activity is BaseActivity<*>) {
                    (activity as BaseActivity<*>).setCurrentTab(measuredHeight)
                }

                // Cast controls are refreshed after the height offset changes.
                if (activity is ChromecastAbstractActivity<*>) {
                    (activity as ChromecastAbstractActivity<*>).refreshCastControls()
                }

                // The observer is fetched again because the one captured earlier may no longer be
                // alive. Removing a listener from a dead ViewTreeObserver throws
                // IllegalStateException.
                val vto = contentLayout.viewTreeObserver

                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}
