/*
 * Drives the user menu screen. It selects the user entry in the bottom navigation and reports a
 * page view for the user screen on every resume and on every user menu update. It also links
 * scrolling in the scroll_user view to the bottom navigation view. onSetupListeners runs again
 * each time a fragment attaches, so a scroll_user view that appears later also gets the listener.
 * injectDependencies builds a user component that injects this activity, and a separate user menu
 * component that getUserMenuComponent returns.
 */
package com.a3.sgt.ui.menuuser

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.a3.sgt.R
import com.a3.sgt.databinding.ActivityUserMenuBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerUserMenuComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.injector.component.UserMenuComponent
import com.a3.sgt.redesign.ui.widget.scroll.OnNestedScrollListener
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment

class MenuUserActivity : UserMenuActivity<ActivityUserMenuBinding>(), UserMenuDisplayer, PlayerHelpDialogFragment.PlayerHelpDialogTrackListener {
    private lateinit var mUserMenuComponent: UserMenuComponent
    /**
     * Usable only after injectDependencies has run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getUserMenuComponent(): UserMenuComponent = mUserMenuComponent
    private lateinit var userComponent: UserComponent

    private fun trackUserScreen() {
        // Page path and title reported for this screen.
        trackPageMetrics("/usuario", "Usuario")
    }

    override fun onSetupViews() {
        selectedMenuItemId = R.id.action_user
    }

    override fun onSetupListeners() {
        // If no scroll_user view is in the hierarchy yet, this step is skipped and only the base
        // listeners are set up.
        binding.root.findViewById<NestedScrollView>(R.id.scroll_user)?.let {
            it.setOnScrollChangeListener(OnNestedScrollListener(View(this), binding.navBottomView))
        }
        super.onSetupListeners()
    }

    override fun onUserMenuUpdated() {
        trackUserScreen()
    }

    override fun initializeScreen() {
        super.initializeScreen()
        // Each fragment attachment repeats the listener setup, including the base class part.
        supportFragmentManager.addFragmentOnAttachListener { _, _ ->
            onSetupListeners()
        }
    }

    override fun onResume() {
        super.onResume()
        trackUserScreen()
    }

    override fun createViewBinding() = ActivityUserMenuBinding.inflate(layoutInflater)

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        userComponent = applicationComponent.userComponentBuilder()
                .create().also {
                    it.injectMenuUserActivity(this)
                }
        // Built only from the application component, independent of the user component above.
        mUserMenuComponent = DaggerUserMenuComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
    }

    companion object {

        private fun createIntent(context: Context): Intent {
            return Intent(context, MenuUserActivity::class.java)
        }

        /**
         * The only way in from outside, because createIntent is private.
         */
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
