/*
 * Declares turning an optional path into a full URL string.
 */
package com.a3.sgt.redesign.mapper.shared

interface RrssMapper {
    fun toFullUrl(path: String?): String?
}
