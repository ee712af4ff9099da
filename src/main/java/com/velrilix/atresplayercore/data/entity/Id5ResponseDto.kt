package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of the ID5 id request: the id and the signature to send back next time.
 */
data class Id5ResponseDto(
    @SerializedName("universal_uid")
    val universalUid: String?,
    @SerializedName("signature")
    val signature: String?
)
