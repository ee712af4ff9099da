/*
 * Declares one call that emits the list of EPG channel groupings once.
 */
package com.velrilix.atresplayercore.usecase.usecase.epg

import com.velrilix.atresplayercore.usecase.entity.epg.EPGGrouperBO

import io.reactivex.Single

interface EPGUseCase {

    fun getEPGGroupers(): Single<List<EPGGrouperBO>>

}
