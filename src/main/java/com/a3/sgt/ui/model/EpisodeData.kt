/*
 * Bundles an episode page with its optional player video and the user's purchase packages, which
 * default to an empty list.
 */
package com.a3.sgt.ui.model

import androidx.annotation.Keep
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO

@Keep
data class EpisodeData(
    val pageEpisode: PageEpisodeBO,
    val playerVideo: PlayerVideoBO? = null,
    val userPackagesList:List<PurchasesPackageBO> = listOf()
)
