/*
 * Contract for fetching a legal text from a caller-supplied URL as one String.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Single

interface LegalRepository {
    fun getLegalText(legalUrl: String): Single<String>
}
