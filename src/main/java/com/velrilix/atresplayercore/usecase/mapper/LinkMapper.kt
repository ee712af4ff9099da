/*
 * Turns link DTOs into LinkBO values and requires a page type string that equals a PageTypeBO
 * constant name. mapLink returns null without logging when that type is missing or unknown, and
 * fills an absent href or url with an empty string. mapLinkWithFallback is stricter and logs every
 * failure through mapLinkError.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName

import timber.log.Timber

class LinkMapper {
    /**
     * Compares names case-sensitively, so "keyword" does not resolve to KEYWORD.
     */
    private fun findPageType(pageTypeStr: String?): PageTypeBO? =
        pageTypeStr?.let { PageTypeBO.values().firstOrNull { pt -> pt.name == it } }

    fun mapLink(linkDTO: LinkDTO?): LinkBO? {
        linkDTO?.pageType
            ?.let { pageTypeStr -> PageTypeBO.values().firstOrNull { pt -> pt.name == pageTypeStr } }
            ?.let {
                return LinkBO(
                    href = linkDTO.href ?: "",
                    pageType = it,
                    url = linkDTO.url ?: ""
                )
            }
        return null
    }

    /**
     * All of href, url and a resolved page type must be present, and href and url must be
     * non-empty. The fallback type is tried only when the DTO's own type does not resolve; for
     * example, an unknown type with fallback "GENRE" still gives a GENRE link.
     */
    fun mapLinkWithFallback(
        linkDTO: LinkDTO?,
        fallback: String?
    ): LinkBO? {
        if (linkDTO == null) return mapLinkError()
        linkDTO.href?.let { href ->
            (findPageType(linkDTO.pageType) ?: findPageType(fallback))?.let { pageType ->
                linkDTO.url?.let { url ->
                    if (href.isNotEmpty() && url.isNotEmpty()) {
                        return LinkBO(
                            href = href,
                            pageType = pageType,
                            url = url
                        )
                    }
                }
            }
        }

        return mapLinkError()
    }

    private fun mapLinkError(): LinkBO? {
        Timber.e(formatLogMessage(getClassName(), "mapLink", "Link parse error"))
        return null
    }
}
