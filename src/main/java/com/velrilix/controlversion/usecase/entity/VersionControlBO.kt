/*
 * Parsed version rules for one device; VersionControlBOMapperImpl never leaves either list null.
 */
package com.velrilix.controlversion.usecase.entity

data class VersionControlBO(
    val device: String,
    val min: VersionControlValueBO,
    val actual: VersionControlValueBO,
    val blocked: List<VersionControlValueBO>?,
    val whiteList: List<VersionControlValueBO>?
)
