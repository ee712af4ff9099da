/*
 * Injectable TimeRepository built by Dagger around a TimeService.
 */
package com.velrilix.atresplayercore.data.repository

import javax.inject.Inject

class TimeRepositoryImpl @Inject constructor(
    private val timeService: TimeService
) : TimeRepository
