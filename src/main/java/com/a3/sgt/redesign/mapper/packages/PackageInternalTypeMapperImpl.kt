/*
 * Converts a PackageInternalTypeBO constant to the matching PackageInternalTypeVO constant through
 * a single when expression, sending every value it does not list to OTHER.
 */
package com.a3.sgt.redesign.mapper.packages

import com.a3.sgt.redesign.entity.packages.PackageInternalTypeVO
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO

/**
 * Implementation of PackageInternalTypeMapper
 */
class PackageInternalTypeMapperImpl : PackageInternalTypeMapper {
    /**
     * Only the five listed constants keep their identity, so a BO value added later maps to OTHER
     * until a branch is added here. For example, PREMIUM_INTERNATIONAL becomes
     * PREMIUM_INTERNATIONAL, and any unlisted value becomes OTHER.
     */
    override fun map(packageInternalTypeBO: PackageInternalTypeBO) =
        when (packageInternalTypeBO) {
            PackageInternalTypeBO.PREMIUM -> PackageInternalTypeVO.PREMIUM
            PackageInternalTypeBO.PREMIUM_INTERNATIONAL -> PackageInternalTypeVO.PREMIUM_INTERNATIONAL
            PackageInternalTypeBO.PREMIUM_PLUS_NATIONAL -> PackageInternalTypeVO.PREMIUM_PLUS_NATIONAL
            PackageInternalTypeBO.NOVELS_NOVA -> PackageInternalTypeVO.NOVELS_NOVA
            PackageInternalTypeBO.PREMIUM_NACIONAL_NA -> PackageInternalTypeVO.PREMIUM_NACIONAL_NA
            else -> PackageInternalTypeVO.OTHER
        }
}
