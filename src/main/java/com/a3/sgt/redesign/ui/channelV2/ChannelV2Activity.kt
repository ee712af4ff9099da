/*
 * Hosts a channel screen: it picks a premium or a regular channel fragment from intent extras and
 * places it, together with an autostart alert fragment and a support fragment, in three
 * containers. onCreate runs three steps in order: it sets up the header padding listener, adds the
 * fragments, then starts observing the view models. Events from the observe view model are passed
 * on to the manager view model, and the alert view model's visibility shows or hides the top
 * frame. Login and logout callbacks from the base class are passed on to the user-status view
 * model.
 */
package com.a3.sgt.redesign.ui.channelV2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityChannelV2Binding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.redesign.entity.menuItem.MenuItemSelected
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.ChannelV2Fragment
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.PremiumFragment
import com.a3.sgt.redesign.ui.event.ManagerEventInterface
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel
import com.a3.sgt.redesign.ui.event.observe.ObserveEventInterface
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel
import com.a3.sgt.redesign.ui.support.SupportFragment
import com.a3.sgt.redesign.ui.support.alert.autostart.AutoStartAlertInterface
import com.a3.sgt.redesign.ui.support.alert.autostart.AutoStartAlertViewModel
import com.a3.sgt.redesign.ui.support.alert.users.NotifyUserStatusChangedInterface
import com.a3.sgt.redesign.ui.support.alert.users.NotifyUserStatusChangedViewModel
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.widget.AutostartAlertFragment
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableExtraCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import javax.inject.Inject
import timber.log.Timber

class ChannelV2Activity :
    UserMenuActivity<ActivityChannelV2Binding>() {
    /**
     * Each view model is created lazily, and factoryProducer runs only on first access, so
     * viewModelFactory must already be injected by then.
     */
    private val observeEventViewModel by viewModels<ObserveEventViewModel>(
        factoryProducer = { viewModelFactory }
    )
    private val managerEventViewModel by viewModels<ManagerEventViewModel>(
        factoryProducer = { viewModelFactory }
    )
    private val autoStartAlertViewModel by viewModels<AutoStartAlertViewModel>(
        factoryProducer = { viewModelFactory }
    )
    private val notifyUserStatusChangedViewModel by viewModels<NotifyUserStatusChangedViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Filled by injectChannelV2Activity in injectDependencies.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var userComponent: UserComponent

    /**
     * Read from the intent on every access; false when the extra is absent.
     */
    private val isPremium get() = intent.getBooleanExtra("IS_PREMIUM", false)

    /**
     * Falls back to SEARCH when the extra is missing or is not a MenuItemSelected.
     */
    private val selectedMenuItem
        get() =
            intent.getSerializableExtraCompat("MENU_ITEM_SELECTED", MenuItemSelected::class.java) as? MenuItemSelected
                ?: MenuItemSelected.SEARCH

    /**
     * These read-only interface views go through the lazy delegates above, so the first read
     * creates the view model.
     */
    private val autoStartAlert: AutoStartAlertInterface get() = autoStartAlertViewModel
    private val observeEvent: ObserveEventInterface get() = observeEventViewModel
    private val managerEvent: ManagerEventInterface get() = managerEventViewModel
    private val notifyUserStatusChanged: NotifyUserStatusChangedInterface get() = notifyUserStatusChangedViewModel

    override fun onSetupViews() {
        // Hands the base class the chosen item's id, which is SEARCH's id when the intent carries
        // none.
        savedMenuItemId = selectedMenuItem.id
    }

    override fun onLoggedIn() {
        super.onLoggedIn()
        // Runs after the base class handles the login, then marks the user as notified.
        notifyUserStatusChanged.setUserNotified(true)
    }

    override fun onLoggedOut() {
        super.onLoggedOut()
        // Mirrors onLoggedIn and clears the notified flag after the base class handles the logout.
        notifyUserStatusChanged.setUserNotified(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(simpleClassName).d("onCreate")
        setupLayoutListener()
        setupFragments()
        observeViewModels()
    }

    private fun observeViewModels() {
        // Registering it as a lifecycle observer lets the observe view model receive this
        // activity's lifecycle callbacks.
        lifecycle.addObserver(observeEvent)
        // Each emitted event is dispatched while this activity is at least started.
        observeEvent.eventsLiveData.observe(this) { event ->
            managerEvent.dispatchEvent(event)
        }
        // GONE removes the top frame from the layout, so it takes no space while the alert is
        // hidden.
        autoStartAlert.getAlertVisible().observe(this) { visible ->
            binding.topFrame.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun setupFragments() {
        // Both branches read the same page URL extra; only the regular fragment also gets the
        // dialog type.
        val fragment: ChannelBaseV2Fragment =
            if (isPremium) {
                PremiumFragment.newInstance(intent?.getStringExtra("CHANNEL_URL_PAGE"))
            } else {
                ChannelV2Fragment.newInstance(
                    intent?.getStringExtra("CHANNEL_URL_PAGE"),
                    intent?.getStringExtra("CHANNEL_DIALOG_TYPE")
                )
            }

        // All three replacements are committed as one transaction. Each fragment is tagged with
        // its class simple name, so it can be looked up by tag.
        with(supportFragmentManager.beginTransaction()) {
            replace(
                binding.fragmentContainer.id,
                fragment,
                fragment.javaClass.simpleName
            )
            replace(
                binding.topFrame.id,
                AutostartAlertFragment.newInstance(
                    R.drawable.ic_autostart_alert,
                    getString(R.string.alert_autostart_title),
                    getString(R.string.alert_autostart_text)
                ),
                AutostartAlertFragment::class.java.simpleName
            )
            replace(
                binding.contentFrame.id,
                SupportFragment.newInstance(),
                SupportFragment::class.java.simpleName
            )
            commit()
        }
    }

    @Suppress("MagicNumber")
    private fun setupLayoutListener() {
        // Runs on every layout change of the header. While a cast session is active the bottom
        // padding is 0. Otherwise it is the miniplayer margin, and the left, top and right padding
        // stay as they are.
        binding.headerFrame.addOnLayoutChangeListener { view: View,
                                                        _: Int,
                                                        _: Int,
                                                        _: Int,
                                                        _: Int,
                                                        _: Int,
                                                        _: Int,
                                                        _: Int,
                                                        _: Int ->
            if (chromecastManager.isSessionActive()) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    0
                )
            } else {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    view.resources.getDimensionPixelSize(R.dimen.margin_top_miniplayer)
                )
            }
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Builds a new user component and injects this activity through it, which sets
        // viewModelFactory.
        userComponent = applicationComponent.userComponentBuilder.create().also {
            it.injectChannelV2Activity(this)
        }
    }

    override fun createViewBinding() = ActivityChannelV2Binding.inflate(layoutInflater)

    /**
     * Hides the alert first. It restarts only if at least one autostart activity is found. Any
     * exception is logged at debug level and not rethrown.
     */
    fun relaunchWithAutoStart() {
        binding.topFrame.visibility = View.GONE
        try {
            if (autoStartAlert.findAutoStartActivities(packageManager).isNotEmpty()) {
                // This is the same Intent object as the activity's own, so the NEW_TASK flag is
                // also added to this activity's intent.
                val finalIntent = intent
                finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(finalIntent)
            }
        } catch (e: Exception) {
            Timber.tag(simpleClassName).d(e)
        }
    }

    companion object {
        /**
         * Builds an intent with the page URL, menu item and premium flag under the keys the
         * getters read.
         */
        fun newIntent(
            context: Context,
            pageUrl: String?,
            menuItemSelected: MenuItemSelected,
            isPremium: Boolean
        ): Intent {
            val intent = Intent(context, ChannelV2Activity::class.java)
            putExtras(intent, pageUrl, menuItemSelected)
            intent.putExtra("IS_PREMIUM", isPremium)
            return intent
        }

        /**
         * Starts the activity right away using the intent from newIntent.
         */
        fun start(
            context: Context,
            pageUrl: String?,
            menuItemSelected: MenuItemSelected,
            isPremium: Boolean
        ) {
            context.startActivity(
                newIntent(
                    context,
                    pageUrl,
                    menuItemSelected,
                    isPremium
                )
            )
        }

        /**
         * No CHANNEL_DIALOG_TYPE extra is written here, so intents built by newIntent give
         * ChannelV2Fragment a null dialog type.
         */
        private fun putExtras(
            intent: Intent,
            pageUrl: String?,
            selectedMenu: MenuItemSelected
        ) {
            intent.putExtra("CHANNEL_URL_PAGE", pageUrl)
            intent.putExtra("MENU_ITEM_SELECTED", selectedMenu)
        }
    }
}
