/*
 * Lists the origins a LoginNavigationBO factory can set on a navigation.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class LoginNavigationOrigin {
    FORMAT,
    EPISODE,
    LIVE,
    RECORDING,
    DOWNLOAD,
    QUALITY,
    ROW_PROMOTION,
    CMP_WALL
}
