/*
 * Contract for deciding whether an auto-start alert is visible and for finding the activities that
 * match a manufacturer-specific settings screen.
 */
package com.a3.sgt.redesign.ui.support.alert.autostart

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.lifecycle.LiveData

interface AutoStartAlertInterface {
    fun getAlertVisible(): LiveData<Boolean>
    fun findAutoStartActivities(packageManager: PackageManager): List<ResolveInfo>
    fun refreshAlertVisible(context: Context?)
}
