/*
 * Maps the repository's id DTO to a ThirdPartyIdBo by joining the prefix and the id. It keeps
 * every id as it is and sets no scheduler of its own.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ThirdPartyIdDto
import com.velrilix.atresplayercore.data.repository.ThirdPartyRepository
import com.velrilix.atresplayercore.usecase.entity.ThirdPartyIdBo
import io.reactivex.Observable

class ThirdPartySelmemexUseCase(
    private val repository: ThirdPartyRepository
) : ThirdPartyUseCase {

    override fun configureThirdParty(enabled: Boolean): Observable<Any> {
        return repository.configureThirdParty(enabled).cast(Any::class.java)
    }

    override fun getThirdPartyId(identifier: String): Observable<ThirdPartyIdBo> {
        // Errors are swallowed into ThirdPartyIdBo(null) instead of being propagated.
        return repository.getThirdPartyId(identifier)
                .map(::toSelmemexBo)
                .onErrorReturnItem(ThirdPartyIdBo(null))
    }

    /**
     * A null prefix becomes empty, so prefix "s" with id "42" gives "s42", and no prefix gives
     * "42".
     */
    private fun toSelmemexBo(it: ThirdPartyIdDto) = ThirdPartyIdBo("${it.prefix ?: ""}${it.id}")

}
