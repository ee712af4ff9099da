/*
 * Declares the contract for converting a package internal type from its BO to its VO form.
 */
package com.a3.sgt.redesign.mapper.packages

import com.a3.sgt.redesign.entity.packages.PackageInternalTypeVO
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO

interface PackageInternalTypeMapper {
    fun map(packageInternalTypeBO: PackageInternalTypeBO): PackageInternalTypeVO
}
