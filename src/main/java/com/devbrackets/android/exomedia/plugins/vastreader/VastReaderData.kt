/*
 * Parcelable VAST reader settings: the plugin type, the ad server URL and whether the stream is
 * live.
 */
package com.devbrackets.android.exomedia.plugins.vastreader

import android.os.Parcelable
import com.devbrackets.android.exomedia.plugins.AdPluginType
import kotlinx.parcelize.Parcelize

@Parcelize
data class VastReaderData(val adPluginType: AdPluginType,
                          val urlAdServer: String,
                          val isLiveStreaming: Boolean) : Parcelable
