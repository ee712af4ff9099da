/*
 * Serves first-access data by forwarding to PropertiesService; the identity map passes each
 * emitted FirstAccessDTO through unchanged.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.FirstAccessDTO
import io.reactivex.Observable
import javax.inject.Inject

class FirstAccessRepositoryImpl @Inject constructor(private val propertiesService: PropertiesService) : FirstAccessRepository {
    override fun getFirstAccess(): Observable<FirstAccessDTO> {
        return propertiesService.getFirstAccess().map { it }
    }
}
