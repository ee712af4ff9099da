package com.velrilix.atresplayercore.sharedlite.cmp.entity

// CONSTANTS
//region CONSTANTS

object CmpConstants {
}
// endregion
