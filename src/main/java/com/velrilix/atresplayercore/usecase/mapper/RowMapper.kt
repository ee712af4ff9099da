/*
 * Declares a mapper that holds an ImageMapper but defines no mapping methods.
 */
package com.velrilix.atresplayercore.usecase.mapper

class RowMapper(
    private val imageMapper: ImageMapper
)
