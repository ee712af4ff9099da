/*
 * Enumerates VAST error kinds, each pairing a numeric code with a human-readable message. The
 * leading digit groups the codes: 1xx for XML and schema problems, 2xx for trafficking, 3xx for
 * wrapper chains, 4xx for linear ads, 5xx for non-linear ads, 6xx for companions and 9xx for
 * undefined, VPAID and interactive failures. Error instances resolve to one of these through
 * vastError, so reporting code can read errorCode instead of inspecting the Error subtype.
 */
package com.bitmovin.vastclient.internal.deficiency

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
enum class VastError(
    val errorCode: Int,
    val errorMessage: String,
) {
    /**
     * The reported number is errorCode, not the ordinal, so reordering or inserting constants
     * leaves every code unchanged; Error.ParseError resolves here and reports 100.
     */
    XmlParsingError(100, "XML parsing error."),
    VastSchemaValidationError(101, "VAST schema validation error."),
    UnsupportedVastVersionError(102, "VAST version of response not supported."),
    /**
     * Codes 200 to 206 describe an ad the player received but will not play as served, for type,
     * linearity, duration, size or category reasons.
     */
    TraffickingErrorUnexpectedAdType(200, "Trafficking error. Media player received an Ad type that it was not expecting and/or cannot play."),
    TraffickingErrorInvalidLinearity(201, "Media player expecting different linearity."),
    TraffickingErrorInvalidDuration(202, "Media player expecting different duration."),
    TraffickingErrorInvalidSize(203, "Media player expecting different size."),
    TraffickingErrorMissingAdCategory(204, "Ad category was required but not provided."),
    TraffickingErrorBlockedAdCategories(205, "Inline Category violates Wrapper BlockedAdCategories."),
    TraffickingErrorAdBreakShortened(206, "Ad Break shortened. Ad was not served."),
    /**
     * Error.NetworkError resolves here, so every network failure reports 300 whatever its
     * responseCode.
     */
    GeneralWrapperError(300, "General Wrapper error."),
    /**
     * Error.TimeoutError resolves here and reports 301.
     */
    WrapperErrorTimeout(301, "Timeout of VAST URI provided in Wrapper element, or of VAST URI provided in a subsequent Wrapper element. (URI was either unavailable or reached a timeout as defined by the media player.)"),
    WrapperErrorTooManyWrappers(302,
        "Wrapper limit reached, as defined by the media player. Too many Wrapper responses have been received with no InLine response."),
    /**
     * Error.NoAdsError resolves here, giving 303.
     */
    WrapperErrorNoVastResponse(303, "No VAST response after one or more Wrappers."),
    WrapperErrorFailedToDisplayAd(304, "InLine response returned ad unit that failed to result in ad display within defined time limit."),
    /**
     * The x00 constant in each group is the catch-all for that ad type when no more specific
     * constant applies.
     */
    GeneralLinearError(400, "General Linear error. Media player is unable to display the Linear Ad."),
    FileNotFoundLinearError(401, "File not found. Unable to find Linear/MediaFile from URI."),
    TimeoutLinearError(402, "Timeout of MediaFile URI."),
    UnsupportedMediaFileLinearError(403, "Couldn’t find MediaFile that is supported by this media player, based on the attributes of the MediaFile element."),
    ProblemDisplayingMediaFileLinearError(405,
        "Problem displaying MediaFile. Media player found a MediaFile with supported type but couldn’t display it. MediaFile may include: unsupported codecs, different MIME type than MediaFile@type, unsupported delivery method, etc."),
    MissingMezzanineLinearError(406, "Mezzanine was required but not provided. Ad not served."),
    MezzanineBeingDownloadedLinearError(407,
        "Mezzanine is in the process of being downloaded for the first time. Download may take several hours. Ad will not be served until mezzanine is downloaded and transcoded."),
    ConditionalAdRejectedLinearError(408, "Conditional ad rejected. (deprecated along with conditionalAd)"),
    InteractiveUnitNotExecutedLinearError(409, "Interactive unit in the InteractiveCreativeFile node was not executed."),
    VerificationUnitNotExecutedLinearError(410, "Verification unit in the Verification node was not executed."),
    InvalidMezzanineLinearError(411, "Mezzanine was provided as required, but file did not meet required specification. Ad not served."),
    GeneralNonLinearAdsError(500, "General NonLinearAds error."),
    InvalidNonLinearAdSizeError(501,
        "Unable to display NonLinearAd because creative dimensions do not align with creative display area (i.e. creative dimension too large)."),
    NonLinearAdResourceNotFoundError(502, "Unable to fetch NonLinearAds/NonLinear resource."),
    NonLinearResourceNotFound(503, "Couldn't find NonLinear resource with supported type."),
    GeneralCompanionAdsError(600, "General CompanionAds error."),
    CompanionAdsDimensionError(601,
        "Unable to display Companion because creative dimensions do not fit within Companion display area (i.e., no available space)."),
    UnableToDisplayRequiredCompanion(602, "Unable to display required Companion."),
    UnableToFetchCompanionResource(603, "Unable to fetch CompanionAds/Companion resource."),
    CompanionResourceNotFound(604, "Couldn't find Companion resource with supported type."),
    /**
     * Code 900 covers a failure that fits none of the groups above.
     */
    UndefinedError(900, "Undefined Error."),
    GeneralVpaidError(901, "General VPAID error."),
    InteractiveCreativeFileError(902, "General InteractiveCreativeFile error code."),
}
