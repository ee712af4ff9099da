/*
 * Every field defaults to null, so TIFPageProgrammingBO() builds an empty page.
 */
package com.velrilix.atresplayercore.usecase.entity.tif

data class TIFPageProgrammingBO (
    var title: String? = null,
    var seoTitle: String? = null,
    var description: String? = null ,
    var seoDescription: String? = null ,
    var rows: List<Any>? = null
)
