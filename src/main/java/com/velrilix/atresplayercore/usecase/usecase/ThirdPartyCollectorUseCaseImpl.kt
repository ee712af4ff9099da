/*
 * Gathers one id from each of two ThirdPartyUseCase sources for an identifier and switches both
 * sources on or off together. The first constructor argument is always handled first, both when
 * configuring and in the list.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ThirdPartyIdBo
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ThirdPartyCollectorUseCaseImpl(
    private val selmemexUseCase: ThirdPartyUseCase,
    private val id5UseCase: ThirdPartyUseCase
) : ThirdPartyCollectorUseCase {

    /**
     * concatWith subscribes to the second source only after the first completes. An error from the
     * first stops the chain, so the second is not configured.
     */
    override fun setCollectionEnabled(enabled: Boolean): Observable<Any> {
        return selmemexUseCase.configureThirdParty(enabled)
                .concatWith(id5UseCase.configureThirdParty(enabled))
    }

    /**
     * zipWith pairs the emissions by position and stops at the shorter stream.
     */
    override fun collectEvent(identifier: String): Observable<List<ThirdPartyIdBo>> {
        return selmemexUseCase.getThirdPartyId(identifier)
                .zipWith(
                        id5UseCase.getThirdPartyId(identifier),
                        BiFunction(::pairThirdPartyIds)
                )
    }

    private fun pairThirdPartyIds(id1: ThirdPartyIdBo, id2: ThirdPartyIdBo) = listOf(id1, id2)

}
