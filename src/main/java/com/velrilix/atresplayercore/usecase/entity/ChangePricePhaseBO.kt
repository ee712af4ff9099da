/*
 * Maps each of the two phases to its string value, phase1 or phase2.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class ChangePricePhaseBO(val value: String) {
    FIRST("phase1"),
    SECOND("phase2")
}
