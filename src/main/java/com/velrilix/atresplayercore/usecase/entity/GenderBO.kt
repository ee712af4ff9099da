/*
 * Declares three constants whose ordinals run 0 to 2 in order.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class GenderBO {
    HOMBRE, MUJER, DESCONOCIDO
}
