/*
 * Pairs a user id with a hasToShow flag, both mapped by Gson.
 */
package com.velrilix.atresplayercore.data.entity.survey

import com.google.gson.annotations.SerializedName

data class SurveyPermissionCachedDTO(
    @SerializedName("userId") val userId: String,
    @SerializedName("hasToShow") val hasToShow: Boolean
)
