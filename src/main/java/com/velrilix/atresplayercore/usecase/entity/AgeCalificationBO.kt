/*
 * Age rating constants with integer values; TP and SIN share 0.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class AgeCalificationBO(val value: Int) {
    TP(0),
    ERI(1),
    PLUS_7(2),
    PLUS_12(3),
    PLUS_16(4),
    PLUS_18(5),
    SIN(0)
}
