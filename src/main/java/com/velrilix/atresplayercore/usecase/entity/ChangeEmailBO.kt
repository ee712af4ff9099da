/*
 * Wraps the single new email address as a non-null string.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ChangeEmailBO(
    val newEmail: String
)
