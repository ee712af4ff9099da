/*
 * Declares a purchases package mapper interface that currently has no members.
 */
package com.a3.sgt.redesign.mapper.packages

interface PurchasesPackageMapper {
}
