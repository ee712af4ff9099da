package com.velrilix.atresplayercore.sharedlite.extension

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a Parcelable written by writeParcelable, with the typed read where the platform has it.
 */
fun <T : Parcelable> Parcel.readParcelableCompat(loader: ClassLoader?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        readParcelable(loader, clazz)
    } else {
        @Suppress("DEPRECATION")
        readParcelable(loader)
    }
