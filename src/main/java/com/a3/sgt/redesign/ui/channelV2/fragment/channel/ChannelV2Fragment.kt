/*
 * Shows a channel page built on a shared base fragment and adds the toolbar menu, dialogs and
 * broadcast listeners this screen needs. newInstance stores a page URL and an optional dialog type
 * in the arguments. onViewCreated reads that dialog type to show either a survey-gated rating
 * dialog or an error snackbar, observes premium and notification state from channelViewModel, and
 * registers the broadcast receivers. Login, user-refresh and format-watching broadcasts come back
 * through the listener callbacks, and most of them reload the page. onDestroyView unregisters the
 * receivers and drops the menu item that the premium observer toggles.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment.channel

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.channel.ChannelDialogType
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.adapter.ChannelRowV2Adapter
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.rating.RatingDialogFirstFragment
import com.a3.sgt.ui.rowdetail.broadcast.FormatWatchingBroadcastReceiver
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.CustomSnackbar
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import timber.log.Timber

class ChannelV2Fragment : ChannelBaseV2Fragment(),
    UserActionsBroadcastReceiver.OnUserActionsInteractionListener,
    FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener {
    @Inject
    lateinit var channelRowV2Adapter: ChannelRowV2Adapter

    @Inject
    lateinit var _navigator: Navigator

    @Inject
    lateinit var _surveyLauncherChecker: SurveyLauncherChecker
    /**
     * Set by bindMenuActionView and cleared in onDestroyView. The premium observer reads it, so a
     * premium value that arrives before the menu is created changes no visibility.
     */
    private var menuItem: MenuItem? = null

    /**
     * Delegates to the survey checker, and the lambda runs only if the checker invokes it. The
     * lambda adds RatingDialogFirstFragment to parentFragmentManager, tagged by its class simple
     * name. commitAllowingStateLoss lets the transaction proceed even after state has been saved.
     * onResume calls this with false and the channel dialog calls it with true.
     */
    private fun showRatingDialog(isChannelDialog: Boolean) {
        val context = context ?: return

        _surveyLauncherChecker.launchSurveyIfNeeded(context, isChannelDialog) {
            // The access point is set only on the non-channel path, which comes from onResume.
            if (!isChannelDialog) _surveyLauncherChecker.setAccessPoint("modal_segmentada")
            val manager = parentFragmentManager
            val ratingDialogFirstFragment = RatingDialogFirstFragment.newInstance()
            manager.beginTransaction()
                .add(ratingDialogFirstFragment, RatingDialogFirstFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun showChannelDialog() {
        val dialogType = getChannelDialogType()

        // SURVEY shows the rating dialog with isChannelDialog true and CHANGE_EMAIL shows the
        // error snackbar. Null or any other type does nothing.
        when (dialogType) {
            ChannelDialogType.SURVEY -> showRatingDialog(true)
            ChannelDialogType.CHANGE_EMAIL -> showErrorSnackbar()
            else -> {}
        }
    }

    /**
     * A missing argument yields null. Enum valueOf throws IllegalArgumentException when the stored
     * string matches no ChannelDialogType constant.
     */
    private fun getChannelDialogType(): ChannelDialogType? =
        arguments
            ?.getString("CHANNEL_DIALOG_TYPE")
            ?.let { ChannelDialogType.valueOf(it) }

    override fun onUserStatusChanged(isLoggedIn: Boolean) {
        Timber.tag(simpleClassName).d("notifyUserStatusChanged")
        // Premium is rechecked on every status change before branching, and the logged-out branch
        // does nothing.
        channelViewModel.checkPremium()
        if (isLoggedIn) {
            onUserLoggedIn()
        } else {
            onUserLoggedOut()
        }
    }

    private val _userActionsBroadcastReceiver =
        object : UserActionsBroadcastReceiver() {
            override fun getListener(context: Context): OnUserActionsInteractionListener =
                this@ChannelV2Fragment
        }

    /**
     * For example, "com.a3.sgt.action.REFRESH_USER" yields a filter in the default category that
     * matches that action or com.a3.sgt.action.NOTIFICATION_MODIFIED. As a result, every receiver
     * registered here also hears notification-modified broadcasts.
     */
    private fun createBroadcastFilter(action: String?): IntentFilter {
        val userChangedFilter = IntentFilter(action)
        userChangedFilter.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED")
        userChangedFilter.addCategory(Intent.CATEGORY_DEFAULT)
        return userChangedFilter
    }

    private val _watchingReceiverManager =
        object : FormatWatchingBroadcastReceiver() {
            override fun getListener(context: Context?): FormatWatchingUpdateListener =
                this@ChannelV2Fragment
        }

    /**
     * Stores the item for the premium observer and wires the click of a MaterialButton found by id
     * inside the item's action view. A null item or a missing action view leaves the click
     * unbound.
     */
    private fun bindMenuActionView(targetMenuItem: MenuItem?) {
        menuItem = targetMenuItem
        // Button inside the menu item's action view
        val actionButton = targetMenuItem?.actionView?.findViewById<MaterialButton>(2131361935)
        actionButton?.setOnClickListener { onMenuActionClick(it) }
    }

    private fun bindPrimaryButton() {
        _binding.coverImage.setOnClickListener {
            activity?.let { _navigator.openHomeActivity(it, true) }
        }
    }

    private fun onMenuActionClick(view: View) {
        // Records the premium click and sets the funnel access point to HOME before navigating, so
        // both are in place when the next screen opens.
        LaunchHelper.trackPremiumClick(context)
        FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.HOME)
        openLogin()
    }

    override fun onUserLoginChanged() {
        Timber.tag(simpleClassName).d("UserLoginChanged")
        reloadPage(false)
    }

    override fun onRefreshUser() {
        Timber.tag(simpleClassName).d("onUserRefresh")
        reloadPage(false)
    }

    override fun onNotificationModified() {
    }

    private fun onUserLoggedIn() {
        scheduleUserLogged()
    }

    private fun onUserLoggedOut() {}

    /**
     * Logged-in users go to subscription home and everyone else goes to registration with origin
     * HOME. Nothing happens while the fragment has no activity.
     */
    private fun openLogin() {
        activity?.let {
            if (channelViewModel.isLogged()) {
                _navigator.openSubscriptionHome(it, false, null)
            } else {
                _navigator.openRegister(
                    it,
                    true,
                    false,
                    null,
                    null,
                    null,
                    Constants.LoginNavigationOrigin.HOME,
                    null,
                    null
                )
            }
        }
    }

    override fun onFormatWatching() {
        reloadPage(false)
    }

    /**
     * Every registration uses RECEIVER_NOT_EXPORTED, so other apps cannot deliver to these
     * receivers. The method returns the result of the last registration, or null when there is no
     * context, and onViewCreated ignores that value.
     */
    private fun registerReceivers(): Intent? {
        val context = context ?: return null

        ContextCompat.registerReceiver(
            context,
            _userActionsBroadcastReceiver,
            createBroadcastFilter("com.a3.sgt.action.USER_LOGIN_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            context,
            _userActionsBroadcastReceiver,
            createBroadcastFilter("com.a3.sgt.action.REFRESH_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        return ContextCompat.registerReceiver(
            context,
            _watchingReceiverManager,
            createBroadcastFilter("ACTION_BROADCAST_LISTENING_FORMAT"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun showErrorSnackbar() {
        val errorMessage = getString(R.string.dfp_send_error_has_been_a_problem)
        // requireView throws when no view exists; this is reached from onViewCreated, where the
        // view is present.
        val snackbarStop = CustomSnackbar.make(requireView(), errorMessage)
        snackbarStop.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the injected adapter to the base class field during onCreate, before the view is
        // built.
        _rowAdapter = channelRowV2Adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears earlier items so that creating the menu again does not duplicate entries.
        menu.clear()
        inflater.inflate(R.menu.menu_home, menu)
        bindPrimaryButton()

        val saveItem = menu.findItem(R.id.menuItemSave)
        bindMenuActionView(saveItem)
        val menuItem = menu.findItem(R.id.menuItemHelpHome)
        forwardMenuItem(menuItem)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun unregisterReceivers() {
        val context = context ?: return
        context.unregisterReceiver(_userActionsBroadcastReceiver)
        context.unregisterReceiver(_watchingReceiverManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerReceivers in onViewCreated, so receivers follow the view's lifetime.
        // Clearing menuItem keeps the observer away from an item of a destroyed menu.
        unregisterReceivers()
        menuItem = null
    }

    override fun onResume() {
        super.onResume()
        trackScreenViewed()
        showRatingDialog(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(true, null)
        showChannelDialog()
        channelViewModel.checkPremium()
        // A showButton of true hides the menu item, and false shows it.
        channelViewModel.getPremium().observe(viewLifecycleOwner) { showButton ->
            menuItem?.let {
                it.isVisible = !showButton
            }
        }
        // Forwards the enabled flag to the host's permission request only when the activity is a
        // BaseActivity.
        channelViewModel.getNotifications().observe(viewLifecycleOwner) { isNotificationEnabled ->
            Timber.tag("Notification").d("[3]: notificationStatus isNotificationEnabled: $isNotificationEnabled")
            (activity as? BaseActivity<*>)?.requestNotificationPermission(isNotificationEnabled)
        }
        registerReceivers()
    }

    companion object {
        /**
         * Both values may be null, and the dialog type must be a ChannelDialogType constant name
         * or null.
         */
        fun newInstance(pageUrl: String?, channelDialogType: String?): ChannelV2Fragment {
            return ChannelV2Fragment().apply {
                arguments = bundleOf(
                    "EXTRA_PAGE_URL" to pageUrl,
                    "CHANNEL_DIALOG_TYPE" to channelDialogType
                )
            }
        }
    }
}
