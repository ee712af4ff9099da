/*
 * Data class wrapping one nullable title, so equality and hashing follow that title.
 */
package com.a3.sgt.redesign.entity.utils

data class TitleVO(val title: String?)
