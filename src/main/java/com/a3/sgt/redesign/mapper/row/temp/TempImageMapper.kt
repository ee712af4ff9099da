/*
 * Declares conversion of an optional ImageVO into the data-layer Image model.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.data.model.Image
import com.a3.sgt.redesign.entity.shared.ImageVO

interface TempImageMapper {
    fun mapToImage(item: ImageVO?): Image
}
