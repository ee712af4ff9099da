/*
 * Declares a single connectivity flag for callers to query.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface ConnectionUseCase {
    val isConnected: Boolean
}
