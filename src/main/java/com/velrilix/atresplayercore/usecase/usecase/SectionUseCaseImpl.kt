/*
 * Implements SectionUseCase, which has no members, and keeps the repository, user-data clearer and
 * image mapper passed to its constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper

class SectionUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val imageMapper: ImageMapper
) : SectionUseCase
