/*
 * Fixed width and height pairs for each device, orientation and size label. Several labels share
 * values, for example MOBILE_HORIZONTAL_S and M are both 225 by 127.
 */
package com.a3.sgt.data.model

enum class RowSizeTypeDimen(val width: Int, val height: Int) {
    MOBILE_HORIZONTAL_S(225, 127),
    MOBILE_HORIZONTAL_M(225, 127),
    MOBILE_HORIZONTAL_L(295, 166),
    MOBILE_HORIZONTAL_XL(295, 166),
    /**
     * Mobile vertical S is the only vertical entry smaller than 171 by 300.
     */
    MOBILE_VERTICAL_S(94, 165),
    MOBILE_VERTICAL_M(171, 300),
    MOBILE_VERTICAL_L(241, 424),
    MOBILE_VERTICAL_XL(241, 424),
    TABLET_HORIZONTAL_S(225, 127),
    TABLET_HORIZONTAL_M(225, 127),
    TABLET_HORIZONTAL_L(295, 166),
    TABLET_HORIZONTAL_XL(295, 166),
    TABLET_VERTICAL_S(171, 300),
    TABLET_VERTICAL_M(171, 300),
    TABLET_VERTICAL_L(241, 424),
    TABLET_VERTICAL_XL(241, 424)
}
