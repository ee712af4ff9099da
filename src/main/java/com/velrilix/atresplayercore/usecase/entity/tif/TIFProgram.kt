/*
 * Describes a program as a mutable data class: eight String fields are required, and the start and
 * end times are among them as Strings, so they must be parsed to Long before numeric comparison.
 * Optional fields default to null, and the genre and rating lists are List<Any>.
 */
package com.velrilix.atresplayercore.usecase.entity.tif

data class TIFProgram (
    var mId: String,
    var mChannelId: String,
    var mTitle: String,
    var mStartTimeUtcMillis: String,
    var mEndTimeUtcMillis: String,
    var mPosterArtUri: String,
    var mThumbnailUri: String,
    var mDescription: String,
    var mLongDescription: String? = null,
    var mVideoWidth: Int? = null,
    var mVideoHeight: Int? = null,
    var mBroadcastGenres: List<Any>? = null,
    var mCanonicalGenres: List<Any>? = null,
    var mContentRatings: List<Any>? = null,
    var mAudioLanguages: String? = null,
    var mRecordingProhibited: Int? = null,
    var mSearchable: Int? = null,
    var mEpisodeTitle: String? = null,
    var mSeasonNumber: String? = null,
    var mEpisodeNumber: String? = null,
    var mSeasonTitle: String? = null
)
