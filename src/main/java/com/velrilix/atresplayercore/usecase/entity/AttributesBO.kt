/*
 * Wraps a single thirdParty string, which may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AttributesBO(
    val thirdParty : String?
)
