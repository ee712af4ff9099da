/*
 * Fetches legal text from any URL through LegalService and reads the whole raw response body into
 * one String.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Single
import javax.inject.Inject

class LegalRepositoryImpl @Inject constructor(private val legalService: LegalService) : LegalRepository {

    override fun getLegalText(legalUrl: String): Single<String> {
        return legalService.getLegalText(legalUrl).map { it.string() }
    }

}
