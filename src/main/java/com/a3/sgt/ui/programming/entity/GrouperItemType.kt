/*
 * Marks a grouped list row as a title or content.
 */
package com.a3.sgt.ui.programming.entity

enum class GrouperItemType {
    TITLE, CONTENT
}
