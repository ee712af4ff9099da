package com.a3.sgt.redesign.entity.packages

/**
 * packageType field from configuration JSONs to manage packages with more accuracy
 */
enum class PackageInternalTypeVO{
    PREMIUM,
    PREMIUM_PLUS_NATIONAL,
    NOVELS_NOVA,
    PREMIUM_INTERNATIONAL,
    PREMIUM_DISNEY,
    /**
     * Spelled NACIONAL, unlike NATIONAL above; name() and valueOf() use this exact spelling.
     */
    PREMIUM_NACIONAL_NA,
    OTHER
}
