/*
 * Defines LoginNavigationOrigin, an enum of ten origin values that includes NONE.
 */
package com.a3.sgt.utils

object Constants {
    enum class LoginNavigationOrigin {
        FORMAT,
        EPISODE,
        LIVE,
        RECORDING,
        DOWNLOAD,
        QUALITY,
        HOME,
        CMP,
        NONE,
        PROMOTION
    }
}
