package com.a3.sgt.redesign.entity.grid

/**
 * View Grid Type selector
 */
enum class ViewGridType{
    /**
     * A when expression over this enum must handle both constants or add else.
     */
    HORIZONTAL,
    VERTICAL
}
