/*
 * The presenter contract for removing a download by id, tied to lifecycle callbacks.
 */
package com.a3.sgt.redesign.ui.download

import androidx.lifecycle.DefaultLifecycleObserver

interface DownloadPresenter : DefaultLifecycleObserver {
    fun deleteDownload(id: String)
}
