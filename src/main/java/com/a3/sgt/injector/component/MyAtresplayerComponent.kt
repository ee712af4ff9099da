/*
 * Dagger component, scoped per activity, that injects fields into the notifications activity and
 * fragment; its @Component annotation declares no modules or dependencies.
 */
package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsActivity
import com.a3.sgt.ui.myatresplayer.notifications.NotificationsFragment
import dagger.Component

@PerActivity
@Component(
)
interface MyAtresplayerComponent {

  fun injectFragment(notificationsFragment: NotificationsFragment)

  fun injectActivity(notificationsActivity: NotificationsActivity)
}
