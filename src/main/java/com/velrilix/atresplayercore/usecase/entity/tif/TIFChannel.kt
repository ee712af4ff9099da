/*
 * Describes a channel as a mutable data class: nine String fields must be given on construction,
 * and the other twelve numeric and String fields default to null. Every property is var, so
 * editing an instance held in a HashSet or used as a map key changes its hash and can make it
 * unfindable.
 */
package com.velrilix.atresplayercore.usecase.entity.tif

data class TIFChannel (
    var mId: String,
    var mPackageName: String,
    var mType: String,
    var mDisplayNumber: String,
    var mDisplayName: String,
    var mDescription: String,
    var mChannelLogo: String,
    var mAppLinkIntentUri: String,
    var mLiveUrl: String,
    var mOriginalNetworkId: Long? = null,
    var mTransportStreamId: Int? = null,
    var mServiceId: Int? = null,
    var mAppLinkText: String? = null,
    var mAppLinkColor: Int? = null,
    var mAppLinkIconUri: String? = null,
    var mAppLinkPosterArtUri: String? = null,
    var mNetworkAffiliation: String? = null,
    var mSearchable: Int? = null,
    var mVideoFormat: String? = null,
    var mInputId: String? = null,
    var mServiceType: String? = null
)
