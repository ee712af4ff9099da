package com.velrilix.atresplayercore.usecase.entity

/**
 * Model to define a titled list of live channel items
 */
data class LiveChannelListBO(
        val title: String,
        val itemLiveList: List<ItemLiveBO>,
        val href: String? = null,
        val rowSize: String? = null
)
