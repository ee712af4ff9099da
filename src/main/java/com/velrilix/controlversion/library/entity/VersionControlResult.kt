/*
 * Outcomes of a check: two update levels, OK, and two kinds of failure.
 */
package com.velrilix.controlversion.library.entity

enum class VersionControlResult {
    SHOULD_UPDATE,
    MUST_UPDATE,
    OK,
    ERROR_CONNECTION,
    INCOMPATIBLE_RESULT
}
