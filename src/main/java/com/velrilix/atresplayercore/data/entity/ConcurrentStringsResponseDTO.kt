/*
 * Gson-mapped set of message texts for the concurrent playback limit and for stopping playback.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a missing limitWarningMessage or
 * stopPlayingMessage key can still leave that non-null field null.
 */
data class ConcurrentStringsResponseDTO(
    @SerializedName("limitWarningMessage") val limitWarningMessage: String,
    @SerializedName("limitWarningMessageSubscribe") val limitWarningMessageSubscribe: String?,
    @SerializedName("limitWarningMessageCreateProfile") val limitWarningMessageCreateProfile: String?,
    @SerializedName("limitWarningMessageChangeProfile") val limitWarningMessageChangeProfile: String?,
    @SerializedName("limitWarningMessageCreateOrChangeProfile") val limitWarningMessageCreateOrChangeProfile: String?,
    @SerializedName("stopPlayingMessage") val stopPlayingMessage: String
)
