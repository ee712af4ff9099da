/*
 * Holds mutable channel page data where only row and urlVideoStartOver are required and everything
 * else defaults to null. Its row is List<Any>, so elements carry no static type.
 */
package com.velrilix.atresplayercore.usecase.entity.tif

import com.velrilix.atresplayercore.usecase.entity.ImageBO

data class TIFPageChannelBO(
    var title: String? = null,
    var seoTitle: String? = null,
    var description: String? = null ,
    var seoDescription: String? = null ,
    var row: List<Any>,
    var image: ImageBO? = null,
    var pageType: String? = null,
    var mainChannel: String? = null,
    var urlVideo: String? = null,
    var ads: String? = null,
    var urlVideoStartOver: String,
    var urlLiveDeeplink: String? = null
)
