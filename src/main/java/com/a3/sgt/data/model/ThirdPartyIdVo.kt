/*
 * Parcelable wrapper, generated by Parcelize, around one nullable id string.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThirdPartyIdVo(val id: String?) : Parcelable
