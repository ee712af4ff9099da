package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.player.help.movil.PlayerHelpFragment

import dagger.Component

/**
 * A scope component. Represents injections to Help fragments.
 */
@PerActivity
@Component
interface HelpComponent {
    /**
     * Inject a player help fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectPlayerHelpFragment(fragment: PlayerHelpFragment)
}
