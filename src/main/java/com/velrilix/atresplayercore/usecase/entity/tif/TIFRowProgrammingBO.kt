/*
 * Describes a mutable programming row whose mainChannel is required, while type, title, href and
 * link default to null.
 */
package com.velrilix.atresplayercore.usecase.entity.tif

import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

data class TIFRowProgrammingBO(
    var type: RowTypeBO? = null,
    var title: String? = null,
    var href: String? = null,
    var link: LinkBO? = null,
    var mainChannel: String
)
