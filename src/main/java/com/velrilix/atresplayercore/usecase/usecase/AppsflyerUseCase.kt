/*
 * Marker interface with no members; it declares no operations for callers.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface AppsflyerUseCase
