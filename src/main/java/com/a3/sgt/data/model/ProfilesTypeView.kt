/*
 * Layout choices for showing profiles: a vertical linear list or icons.
 */
package com.a3.sgt.data.model

enum class ProfilesTypeView {
    VERTICAL_LINEAR_LAYOUT,
    ICON_LAYOUT
}
