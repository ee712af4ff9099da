/*
 * Immutable timestamped entry of one of four kinds, with its metadata held as separate key and
 * value lists.
 */
package com.velrilix.atresplayercore.usecase.entity

import java.util.Date

data class LaunchHistoricalBO(
    val id: Int = 0,
    val createAt: Date,
    val type: LaunchMetricTypeBO,
    val description: String,
    val metaDataKey: List<String>,
    val metaDataValue: List<String>
) {
    enum class LaunchMetricTypeBO {
        EVENT, SCREEN, FUNNEL, HEARTBEAT
    }
}
