/*
 * Pairs each package type with its raw internal name string. Some constant names differ from their
 * strings: PREMIUM, for example, stores "PREMIUM_NACIONAL".
 */
package com.velrilix.atresplayercore.usecase.entity

enum class PackageInternalTypeBO(val internalDevName: String) {
    PREMIUM("PREMIUM_NACIONAL"),
    PREMIUM_PLUS_NATIONAL("PREMIUM_PLUS_NACIONAL"),
    NOVELS_NOVA("NOVELAS_NOVA"),
    PREMIUM_INTERNATIONAL("PREMIUM_INTERNACIONAL"),
    PREMIUM_DISNEY("PREMIUM_DISNEY"),
    PREMIUM_NACIONAL_NA("PREMIUM_NACIONAL_NA"),
    OTHER("OTHER")
}
