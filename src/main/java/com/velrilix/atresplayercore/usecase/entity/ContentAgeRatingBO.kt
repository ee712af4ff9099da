/*
 * Lists age ratings, each with a display label, for example PLUS_7 shows as "+7".
 */
package com.velrilix.atresplayercore.usecase.entity

enum class ContentAgeRatingBO(val ageDisplay:String) {
    TP("TP"),
    ERI("ERI"),
    PLUS_7("+7"),
    PLUS_12("+12"),
    PLUS_16("+16"),
    PLUS_18("+18")
}
