/*
 * Enumerates five profile actions: close, create, create-or-change, change, subscription.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class ProfileConcurrentOptions {
    CLOSE,
    CREATE,
    CREATE_OR_CHANGE,
    CHANGE,
    SUBSCRIPTION,
}
