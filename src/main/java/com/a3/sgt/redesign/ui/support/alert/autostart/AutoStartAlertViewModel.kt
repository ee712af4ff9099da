/*
 * Decides whether to show an auto-start alert and locates the matching settings activity.
 * refreshAlertVisible writes a Boolean into LiveData, which getAlertVisible exposes read-only, so
 * observers receive nothing until a refresh runs. findAutoStartActivities builds an explicit
 * intent from the device manufacturer and asks the package manager which activities resolve it.
 */
package com.a3.sgt.redesign.ui.support.alert.autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.ui.util.preferences.PreferenceHelper
import javax.inject.Inject

class AutoStartAlertViewModel @Inject constructor(): ViewModel(), AutoStartAlertInterface {

    private var alertVisibleLiveData = MutableLiveData<Boolean>()
    companion object {
        // Lowercase keys compared against the lowercased Build.MANUFACTURER. They are the same
        // five values that the when branches handle.
        private val autoStartManufacturers = setOf("xiaomi", "oppo", "vivo", "letv", "honor")
    }

    override fun getAlertVisible(): LiveData<Boolean> {
        return alertVisibleLiveData
    }

    override fun findAutoStartActivities(packageManager: PackageManager): List<ResolveInfo> {
        // A manufacturer outside the five branches leaves this intent empty, with no component
        // set.
        val intent = Intent()
        when(Build.MANUFACTURER.lowercase()) {
            "xiaomi" -> intent.setComponent(
                ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
            )

            "oppo" -> intent.setComponent(
                ComponentName(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                )
            )

            "vivo" -> intent.setComponent(
                ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                )
            )

            "letv" -> intent.setComponent(
                ComponentName(
                    "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity"
                )
            )

            "honor" -> intent.setComponent(
                ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                )
            )
        }
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT. An empty list
        // means nothing resolved, and a caller can check that before launching.
        return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }

    override fun refreshAlertVisible(context: Context?) {
        if (context != null) {
            // This is true only when both conditions hold. For example, it is true on a first app
            // start on a device whose manufacturer lowercases to a value in the set, and false
            // once the first start has passed. setValue must run on the main thread.
            alertVisibleLiveData.value =
                PreferenceHelper.isFirstAppStart(context) && Build.MANUFACTURER.lowercase() in autoStartManufacturers
        } else {
            // Without a context the preference cannot be read, so the alert is hidden.
            alertVisibleLiveData.value = false
        }
    }
}
