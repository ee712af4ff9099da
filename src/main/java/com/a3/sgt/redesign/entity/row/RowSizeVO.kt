/*
 * Declares four row sizes in order S, M, L, XL.
 */
package com.a3.sgt.redesign.entity.row

enum class RowSizeVO {
    S,
    M,
    L,
    XL
}
