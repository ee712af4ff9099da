/*
 * Implements SearchUseCase, whose interface has no members. It stores a search repository, a
 * channel use case, a local channel-property repository, a user-data clearer and an image mapper
 * from its constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository
import com.velrilix.atresplayercore.data.repository.SearchRepository
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper

class SearchUseCaseImpl(
    private val searchRepository: SearchRepository,
    private val channelUseCase: ChannelUseCase,
    private val channelPropertyLocalRepository: ChannelPropertyLocalRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val imageMapper: ImageMapper
) : SearchUseCase {
    companion object
}
