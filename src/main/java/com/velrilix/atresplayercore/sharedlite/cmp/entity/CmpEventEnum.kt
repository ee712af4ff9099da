/*
 * Four outcomes: blocked or continuing, each for the first or second check.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.entity

enum class CmpEventEnum {
    BLOCKED_FIRST_CHECK,
    BLOCKED_SECOND_CHECK,
    CONTINUE_FIRST_CHECK,
    CONTINUE_SECOND_CHECK
}
