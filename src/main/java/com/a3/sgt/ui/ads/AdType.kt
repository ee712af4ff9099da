/*
 * Ad slot kinds, each with a slot number; pause and overlay kinds carry negative values instead.
 */
package com.a3.sgt.ui.ads

enum class AdType(val position: Int) {
    MIDDLE1(1),
    MIDDLE2(2),
    MIDDLE3(3),

    MIDDLE1_TABLET(1),
    MIDDLE2_TABLET(2),
    MIDDLE3_TABLET(3),

    ROBA1(1),
    ROBA2(2),
    ROBA3(3),

    ROBA1_TABLET(1),
    ROBA2_TABLET(2),
    ROBA3_TABLET(3),


    PAUSE(-1),
    PAUSE_TABLET(-1),
    OVERLAY(-2),
    OVERLAY_TABLET(-2);
}
