/*
 * Holds a width and height pair, compared by value as a data class.
 */
package com.a3.sgt.redesign.entity.row

data class AdjustLayoutSize(val width: Int, val height: Int)
