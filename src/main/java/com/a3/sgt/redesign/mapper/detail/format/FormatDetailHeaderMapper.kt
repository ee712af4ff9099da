/*
 * Converts a format detail page object into the header data shown for that format.
 */
package com.a3.sgt.redesign.mapper.detail.format

import com.a3.sgt.redesign.entity.detail.header.FormatDetailHeaderVO
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO

interface FormatDetailHeaderMapper {

    fun map(input: FormatDetailPageBO): FormatDetailHeaderVO

}
