package com.devbrackets.android.exomedia.service.plugins

import android.os.Parcelable
import java.io.Serializable

/**
 * Base of the plugin entries an AudioServiceConfig carries; each entry parcels its own data.
 */
abstract class PluginAbstractInfo : Parcelable, Serializable
