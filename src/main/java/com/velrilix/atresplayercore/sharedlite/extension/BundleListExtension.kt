package com.velrilix.atresplayercore.sharedlite.extension

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * Typed read of a list of parcelables from bundle arguments; a missing key gives null.
 */
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
    BundleCompat.getParcelableArrayList(this, key, clazz)
