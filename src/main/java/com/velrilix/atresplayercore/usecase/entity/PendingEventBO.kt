/*
 * Record of an event moving a user from a source package to a target package, with timestamps,
 * country and provider, all nullable.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Only executed and valid have defaults, both false, so every other field must be passed
 * explicitly.
 */
data class PendingEventBO(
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
)
