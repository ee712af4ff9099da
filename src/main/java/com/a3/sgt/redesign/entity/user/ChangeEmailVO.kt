package com.a3.sgt.redesign.entity.user

/**
 * The new address the user asks to change to.
 */
data class ChangeEmailVO(
    val email: String
)
