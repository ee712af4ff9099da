/*
 * Holds a subscription's package id, which can be reassigned after construction.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SubscriptionBO(
    var packageId: String
)
