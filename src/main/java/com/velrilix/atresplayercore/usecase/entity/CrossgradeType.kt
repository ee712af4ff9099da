/*
 * Declares three constants; declaration order sets each ordinal and the result of compareTo.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class CrossgradeType {
    CROSSGRADE, UPGRADE, DOWNGRADE
}
