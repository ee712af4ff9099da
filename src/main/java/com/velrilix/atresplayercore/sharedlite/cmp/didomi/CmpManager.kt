/*
 * Contract for running consent checks for a device key and observing each outcome as a
 * CmpEventEnum through LiveData; as a DefaultLifecycleObserver it also receives lifecycle
 * callbacks.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.didomi

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpDeviceKey
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpEventEnum

interface CmpManager: DefaultLifecycleObserver {
    fun checkCmpConditions(deviceKey: CmpDeviceKey)
    fun getCmpEvents(): LiveData<CmpEventEnum>
}
