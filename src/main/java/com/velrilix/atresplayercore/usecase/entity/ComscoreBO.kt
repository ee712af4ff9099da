/*
 * Groups four nullable fields: tag, channel, KantarBO data and content form.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ComscoreBO(
        val comscoreTag: String?,
        val channel: String?,
        val kantar: KantarBO?,
        val contentForm: String?
)
