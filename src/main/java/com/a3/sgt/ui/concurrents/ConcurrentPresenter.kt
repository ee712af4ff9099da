/*
 * Lets the activity request concurrency text and observe the resulting ConcurrentData.
 */
package com.a3.sgt.ui.concurrents

import androidx.lifecycle.LiveData

interface ConcurrentPresenter {
    fun checkProfileOptions(maxDevices: Int)
    fun checkExceeded(maxDevices: Int)
    fun getData(): LiveData<ConcurrentData>
}
