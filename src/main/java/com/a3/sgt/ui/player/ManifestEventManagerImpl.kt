/*
 * Implementation of ManifestEventManager built with an Android Context, in which both attachTo and
 * sendRequest return without doing anything.
 */
package com.a3.sgt.ui.player

import android.content.Context
import android.view.ViewGroup

class ManifestEventManagerImpl(private val context: Context) : ManifestEventManager {

    override fun attachTo(viewGroup: ViewGroup) {

    }

    override fun sendRequest(requestTo: String, value: Double) {

    }


}
