/*
 * Gson-mapped single show flag; a missing show key leaves it false.
 */
package com.velrilix.atresplayercore.data.entity.survey

import com.google.gson.annotations.SerializedName

data class SurveyPermissionDTO(
    @SerializedName("show") val show: Boolean

)
