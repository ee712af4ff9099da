/*
 * Holds a response's result, code and description as mutable, non-null strings.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PackageSubscriptionResponseBO(
    var result: String,
    var code: String,
    var description: String
)
