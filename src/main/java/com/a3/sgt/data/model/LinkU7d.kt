/*
 * Holds a link's url, href and page type as mutable, parcelable values, with equality and hashing
 * both based on all three fields, so equal links hash alike.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkU7d(

    /**
     * Link Url.
     */
    var url: String? = null,

    /**
     * Link href.
     */
    var href: String? = null,

    /**
     * Link page type.
     */
    var pageType: String? = null

) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // A null other gives a null class, so comparing with null or any other type returns
            // false before the cast below.
            javaClass != other?.javaClass -> false
            else -> {
                other as LinkU7d
                url == other.url && href == other.href && pageType == other.pageType
            }
        }
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a link with all three fields null hashes to 0.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (href?.hashCode() ?: 0)
        result = 31 * result + (pageType?.hashCode() ?: 0)
        return result
    }
}
