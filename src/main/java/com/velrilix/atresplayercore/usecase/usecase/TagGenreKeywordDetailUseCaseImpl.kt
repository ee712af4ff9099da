/*
 * Implements the member-less TagGenreKeywordDetailUseCase, keeping a repository, a user-data
 * clearing use case and an image mapper as private properties.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper

class TagGenreKeywordDetailUseCaseImpl(
    private val repository: AtresplayerRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val imageMapper: ImageMapper
) : TagGenreKeywordDetailUseCase
