/*
 * Lists three icon kinds, NONE, CHECK and EXCLAMATION, as a plain enum.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class IconModuleTypeBO {
    NONE,
    CHECK,
    EXCLAMATION
}
