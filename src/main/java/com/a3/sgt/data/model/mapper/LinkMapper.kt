/*
 * Converts a nullable LinkBO into a Link, copying url, href and the page type's enum name; null
 * input returns null.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.Link
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import javax.inject.Inject

class LinkMapper @Inject constructor() {
    fun mapLink(bo: LinkBO?): Link? {
        bo?.let {
            return Link(it.url, it.href, it.pageType.name)
        }
        return null
    }
}
