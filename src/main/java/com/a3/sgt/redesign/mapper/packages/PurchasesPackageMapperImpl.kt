/*
 * Implements PurchasesPackageMapper, which has no members to override.
 */
package com.a3.sgt.redesign.mapper.packages

class PurchasesPackageMapperImpl : PurchasesPackageMapper {
}
