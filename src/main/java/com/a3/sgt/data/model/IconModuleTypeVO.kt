/*
 * Three icon states for a module: none, check or exclamation.
 */
package com.a3.sgt.data.model

enum class IconModuleTypeVO {
    NONE,
    CHECK,
    EXCLAMATION
}
