/*
 * Holds one location code, which is mutable and may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class IpLocationResponseBO(
    var locationCode: String?
)
