/*
 * Declares the AddressCodeUseCase interface, which declares no members.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface AddressCodeUseCase
