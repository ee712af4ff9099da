/*
 * Four possible actions for a version-control result, two of them update levels.
 */
package com.velrilix.controlversion.usecase.entity

enum class ActionBO {
    SHOULD_UPDATE, MUST_UPDATE, OK, WHITE_LIST
}
