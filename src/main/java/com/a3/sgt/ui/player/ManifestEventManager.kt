/*
 * Contract for attaching manifest event handling to a view group and sending a named request with
 * a numeric value.
 */
package com.a3.sgt.ui.player

import android.view.ViewGroup

interface ManifestEventManager {

    fun attachTo(viewGroup: ViewGroup)

    fun sendRequest(requestTo: String, value: Double)
}
