/*
 * Pairs a reset code with the new password; neither may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class RestorePasswordBO(val code: String, val newPassword: String)
