/*
 * Declares a use-case interface that requires no members.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface SearchPlayerPageUseCase
