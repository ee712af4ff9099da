package com.velrilix.atresplayercore.usecase.entity

/**
 * Used to represent an agregator type
 */
enum class AgregatorTypeBO {
    /**
     * Reordering these constants changes their ordinal values and natural ordering.
     */
    GRID, ROW
}
