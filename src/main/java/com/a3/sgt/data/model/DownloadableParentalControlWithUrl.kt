/*
 * Pairs a DownloadUrlWithLicense with nullable content and user age ratings, both held as strings.
 */
package com.a3.sgt.data.model

import com.a3.sgt.ui.offline.DownloadUrlWithLicense

data class DownloadableParentalControlWithUrl(
    val downloadUrl: DownloadUrlWithLicense,
    val contentAgeRating: String?,
    val userAgeRating: String?
)
