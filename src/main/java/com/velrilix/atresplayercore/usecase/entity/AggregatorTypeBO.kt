/*
 * Lists the two aggregator types, GRID and ROW, stored in AggregatorPageBO.aggregatorType.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class AggregatorTypeBO
{
    GRID, ROW;
}
