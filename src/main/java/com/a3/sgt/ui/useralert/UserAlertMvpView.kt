/*
 * Operations a user alert view offers: retrying, showing one alert, closing itself and reporting a
 * tracking event.
 */
package com.a3.sgt.ui.useralert

import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.ui.base.MvpView

/**
 * Exposed actions for the fragment
 */
interface UserAlertMvpView : MvpView {
    fun retry()
    fun showAlert(alert: UserAlertVO)
    fun close()
    fun trackEvent(userAlertEvent: String)
}
