/*
 * Holds an old and new password and a sessions-invalidation flag.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ChangePasswordBO(
    val oldPassword: String,
    val newPassword: String,
    val invalidateSessions: Boolean
)
