/*
 * Fetches an id DTO from the repository on the io scheduler and turns it into a ThirdPartyIdBo,
 * filtering out ids it does not accept.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ThirdPartyIdDto
import com.velrilix.atresplayercore.data.repository.ThirdPartyRepository
import com.velrilix.atresplayercore.usecase.entity.ThirdPartyIdBo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ThirdPartyId5UseCase(
    private val repository: ThirdPartyRepository
) : ThirdPartyUseCase {

    override fun configureThirdParty(enabled: Boolean): Observable<Any> {
        return repository.configureThirdParty(enabled).cast(Any::class.java)
    }

    override fun getThirdPartyId(identifier: String): Observable<ThirdPartyIdBo> {
        // Any repository error becomes a single ThirdPartyIdBo(null), so a zip that combines this
        // stream with another is not failed by it.
        return repository.getThirdPartyId(identifier)
                .map(::toId5Bo)
                .onErrorReturnItem(ThirdPartyIdBo(null))
                .subscribeOn(Schedulers.io())
    }

    private fun toId5Bo(it: ThirdPartyIdDto): ThirdPartyIdBo {
        // Null, empty or "0"-leading ids give null. For example, prefix "p" with id "123" gives
        // "p123", and a null prefix with id "123" gives "123".
        val id =
            if (it.id.isNullOrEmpty() || it.id.startsWith("0")) null else "${it.prefix ?: ""}${it.id}"
        return ThirdPartyIdBo(id)
    }

}
