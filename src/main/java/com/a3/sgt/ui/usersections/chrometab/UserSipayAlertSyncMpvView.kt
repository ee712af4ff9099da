/*
 * View callback invoked once the user-alert refresh ends, success or failure.
 */
package com.a3.sgt.ui.usersections.chrometab

import com.a3.sgt.ui.base.MvpView

interface UserSipayAlertSyncMpvView : MvpView {
    fun onAlertSyncFinished()
}
