/*
 * Gson-mapped record of a logged launch metric: its id, creation date, metric type, description
 * and metadata.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Metadata keys and values arrive as two separate lists, and nothing here checks that their
 * lengths match.
 */
data class LaunchHistoricalDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("createAt") val createAt: Date?,
    @SerializedName("type") val type: LaunchMetricTypeDTO?,
    @SerializedName("description") val description: String?,
    @SerializedName("metaDataKey") val metaDataKey: List<String>?,
    @SerializedName("metaDataValue") val metaDataValue: List<String>?
) {
    enum class LaunchMetricTypeDTO {
        EVENT,
        SCREEN,
        FUNNEL,
        HEARTBEAT
    }
}
