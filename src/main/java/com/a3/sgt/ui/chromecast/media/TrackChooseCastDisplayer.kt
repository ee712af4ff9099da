/*
 * Lets a host activity give fragments its user menu component, which may be null.
 */
package com.a3.sgt.ui.chromecast.media

import com.a3.sgt.injector.component.UserMenuComponent
import com.a3.sgt.ui.base.MvpView

interface TrackChooseCastDisplayer: MvpView {
    fun getUserMenuComponent(): UserMenuComponent?
}
