/*
 * Enumerates five kinds of purchase event, from activation to downgrade.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class PurchaseNativeEventType {
    ACTIVATION, REACTIVATION, CROSSGRADE, UPGRADE, DOWNGRADE;
}
