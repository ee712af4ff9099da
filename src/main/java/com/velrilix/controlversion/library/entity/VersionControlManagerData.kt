/*
 * Holds the inputs for one check: the current version string and the address.
 */
package com.velrilix.controlversion.library.entity

data class VersionControlManagerData(
    val currentVersion: String,
    val versionControlUrlAddress: String,
)
