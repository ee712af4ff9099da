package com.velrilix.atresplayercore.sharedlite.cmp.entity

// ENUMS
//region ENUMS

enum class CMPCheckConsentNavigation {
    /**
     * The two consent check stages; CmpEventEnum has a blocked and a continue event for each.
     */
    FIRST_CHECK, SECOND_CHECK
}
//endregion
