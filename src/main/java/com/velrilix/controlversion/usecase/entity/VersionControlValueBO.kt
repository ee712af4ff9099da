package com.velrilix.controlversion.usecase.entity

/**
 * A version as major.minor.patch, ordered by major, then minor, then patch.
 */
data class VersionControlValueBO(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<VersionControlValueBO> {

    override fun compareTo(other: VersionControlValueBO): Int =
        compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })
}
