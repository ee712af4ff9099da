/*
 * Holds a private id with its DownloadViewVO; @Parcelize generates the code that writes it to and
 * reads it from a Parcel.
 */
package com.a3.sgt.redesign.entity.download

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadVO(
        private val id: String,
        private val downloadView: DownloadViewVO
) : Parcelable
