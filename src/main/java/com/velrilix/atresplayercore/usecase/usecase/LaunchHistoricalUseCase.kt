package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.LaunchHistoricalBO
import java.util.Date
import java.util.HashMap

/**
 * Contract for tracking app launch metrics.
 */
interface LaunchHistoricalUseCase {
    /**Checks if launch historical tracking has been enabled.*/
    fun isEnabled(): Boolean

    /**Tracks a launch event; does nothing by default.*/
    fun trackLaunch(
        createAt: Date,
        type: LaunchHistoricalBO.LaunchMetricTypeBO,
        eventName: String,
        launchHistoricalMetadata: HashMap<*, *>
    ) {
    }
}
