/*
 * Ad break positions, each paired with the short code that ad events report.
 */
package com.devbrackets.android.exomedia.plugins.vastreader

enum class AdTypeEnum(val value: String) {
    PREROLL("pre"),
    MIDROLL("mid")
}
