/*
 * Consent and device records for the debug data; no field has a default, so kotlinx decoding needs
 * every key present, though any value may be null.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The consent state sent with the debug data.
 */
@Serializable
data class ConsentInfo(
    val noLegislation: Boolean?,
    val legalRule: String?,
    val tcString: String?,
    val purposeConsents: String?,
    val vendorConsents: String?,
    val ccpaString: String?,
    val gppString: String?,
    val usNationalData: UsNationalData?,
    val usCaData: UsCaData?,
    val usCoData: UsCoData?,
    val usCtData: UsCtData?,
    val usUtData: UsUtData?,
    val usVaData: UsVaData?
)

/**
 * Device OS version and model, each nullable.
 */
@Serializable
data class DeviceInfo(val osVersion: String?, val model: String?)
