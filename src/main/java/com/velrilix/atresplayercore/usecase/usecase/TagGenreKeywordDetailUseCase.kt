/*
 * An interface with no members, so it demands nothing from implementers.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface TagGenreKeywordDetailUseCase
