/*
 * Declares six constants; three names match CrossgradeType, but the two enums are separate,
 * unrelated types.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class EventTypeEnum {
    ACTIVATION, CROSSGRADE, REACTIVATION, UPGRADE, DOWNGRADE, CANCEL_DOWNGRADE
}
