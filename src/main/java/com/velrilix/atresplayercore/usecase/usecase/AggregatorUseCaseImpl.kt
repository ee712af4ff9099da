/*
 * Fetches the page at a URL through AtresplayerRepository and converts each emitted item with
 * AggregatorMapper.mapPage into an AggregatorPageBO.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.usecase.entity.AggregatorPageBO
import com.velrilix.atresplayercore.usecase.mapper.AggregatorMapper
import io.reactivex.Observable

internal class AggregatorUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository,
    private val aggregatorMapper: AggregatorMapper
) : AggregatorUseCase {
    override fun getPage(url: String): Observable<AggregatorPageBO> {
        // Mapping runs once per emission; repository errors reach the subscriber untouched.
        return atresplayerRepository.getPage(url).map { aggregatorMapper.mapPage(it) }
    }
}
