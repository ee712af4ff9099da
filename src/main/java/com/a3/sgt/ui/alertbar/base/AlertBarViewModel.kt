/*
 * Defines the contract for the alert bar's shared view model. Callers select or hide a bar, or
 * report a user alert by type and cause. Fragments observe the exposed LiveData for text and
 * background resources, visibility flags and the current alert.
 */
package com.a3.sgt.ui.alertbar.base

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.UserAlertVO
import com.velrilix.atresplayercore.usecase.entity.UserAlertCauseBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertTypeBO

interface AlertBarViewModel {
    fun selectAlertBar(alert: AvailableAlertBars)
    fun handleUserAlert(type: UserAlertTypeBO,cause: UserAlertCauseBO)
    fun hideAlertBar()
    fun onCloseClick()
    val alertBarState: LiveData<Unit>
    val alertBarVisibility: LiveData<String>
    val iconVisibility: LiveData<Boolean>
    val closeButtonVisibility: LiveData<Boolean>
    val backgroundRes: LiveData<Int>
    val titleRes: LiveData<Int>
    val subtitleRes: LiveData<Int>
    val userAlert: LiveData<UserAlertVO>
    fun onAlertBarDismissed()
}
