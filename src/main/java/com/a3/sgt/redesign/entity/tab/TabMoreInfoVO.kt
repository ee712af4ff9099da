/*
 * Parcelable set of descriptive details for one piece of content shown in a tab: texts, image,
 * year, age rating, languages, people, links and a tag row.
 */
package com.a3.sgt.redesign.entity.tab

import android.os.Parcelable
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.TagVO
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabMoreInfoVO(
    val id: String,
    val title: String?,
    val formatTitle: String?,
    val description: String?,
    val channelImageUrl: String?,
    val imageVO: ImageVO,
    val productionYear: String?,
    val ageRating: Int?,
    val languages: List<String>,
    val genreLink: TagVO?,
    val categoryLink: TagVO?,
    val formatId: String?,
    val shareUrl: String?,
    val tagRow: RowVO,
    val directorList: List<String>,
    val actorList: List<String>,
    val audioDescriptionLink: TagVO?,
    val signedLink: TagVO?

) : Parcelable
