/*
 * Declares a standalone @PerActivity Dagger component, with no modules or dependencies, that
 * injects a user menu fragment and a cast track chooser fragment.
 */
package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.chromecast.media.TrackChooseCastFragment
import com.a3.sgt.ui.menuuser.UserMenuFragment
import dagger.Component

@PerActivity
@Component
interface UserMenuComponent {

    // fragments
    fun injectUserMenuFragment(userMenuFragment: UserMenuFragment)
    fun injectTrackChooseCastFragment(trackChooseCastFragment: TrackChooseCastFragment)
}
