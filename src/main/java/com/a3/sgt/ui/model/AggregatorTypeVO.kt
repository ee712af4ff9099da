/*
 * Lists the two layouts an aggregator can use: grid or row.
 */
package com.a3.sgt.ui.model

enum class AggregatorTypeVO {
    GRID,
    ROW
}
