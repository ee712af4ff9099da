/*
 * Holds one event record, with its creation, modification and execution times kept as nullable
 * Long values.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable; executed and valid default to false only when omitted, and an explicit
 * null stays null.
 */
@Parcelize
data class PendingEvent (
    val createdDate: Long?,
    val lastModifiedDate: Long?,
    val id: String?,
    val userId: String?,
    val eventType: String?,
    val sourcePackageId: String?,
    val targetPackageId: String?,
    val targetPackageConfigurationId: String?,
    val country: String?,
    val executionDate: Long?,
    val executed: Boolean? = false,
    val valid: Boolean? = false,
    val provider: String?
):Parcelable
