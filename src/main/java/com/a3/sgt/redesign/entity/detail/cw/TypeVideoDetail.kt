/*
 * Tells an episode apart from a preview video detail, with only these two values.
 */
package com.a3.sgt.redesign.entity.detail.cw

enum class TypeVideoDetail {
    EPISODE,
    PREVIEW
}
