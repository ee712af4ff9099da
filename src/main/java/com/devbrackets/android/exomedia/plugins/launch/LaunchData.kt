/*
 * Parcelable string-to-string map, so it can be passed inside Bundles or Intents.
 */
package com.devbrackets.android.exomedia.plugins.launch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LaunchData(val hashMapNavigationData: HashMap<String, String>) : Parcelable
