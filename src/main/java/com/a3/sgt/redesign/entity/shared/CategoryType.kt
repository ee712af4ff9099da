/*
 * Enum of the two category kinds that CategoryVO records.
 */
package com.a3.sgt.redesign.entity.shared

enum class CategoryType {
    U7D,
    NEW_CATEGORY
}
