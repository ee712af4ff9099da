/*
 * Pairs a user id with their subscriptions and an optional age rating. All three fields can be
 * reassigned.
 */
package com.velrilix.atresplayercore.usecase.entity

data class UserInfoBO(
    var id: String,
    var subscriptions: List<SubscriptionBO>,
    var userAgeRating: AgeCalificationBO?
)
