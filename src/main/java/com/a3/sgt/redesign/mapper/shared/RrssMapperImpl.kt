/*
 * Puts a fixed host in front of the path, which is appended unchanged, while a null path stays
 * null.
 */
package com.a3.sgt.redesign.mapper.shared

class RrssMapperImpl : RrssMapper {
    override fun toFullUrl(path: String?): String? {
        return path?.let { "https://www.streaming.example$it" }
    }
}
