/*
 * Turns an already-parsed XML element for one VAST Ad into the immutable model: parseAd is the
 * only public entry, and it picks the InLine or the Wrapper branch and builds the matching result.
 * Fields common to both branches come from parseAdData, and each creative's shared part comes from
 * parseCreativeData before its linear part is added. An inline linear reuses the wrapper linear's
 * tracking and click parsing and adds duration and media files. Required children and attributes
 * go through the get helpers, which throw IllegalStateException, while optional ones go through
 * the find helpers and become null or empty lists. No mutable state is kept; the only top-level
 * value is the compiled time regex.
 */
package com.bitmovin.vastclient.parser

import com.bitmovin.vastclient.xml.XmlElement
import com.bitmovin.vastclient.internal.model.Ad
import com.bitmovin.vastclient.internal.model.AdParameters
import com.bitmovin.vastclient.internal.model.AdSystem
import com.bitmovin.vastclient.internal.model.AdType
import com.bitmovin.vastclient.internal.model.Advertiser
import com.bitmovin.vastclient.internal.model.ClickThrough
import com.bitmovin.vastclient.internal.model.ClickTracking
import com.bitmovin.vastclient.internal.model.ClosedCaptionFile
import com.bitmovin.vastclient.internal.model.CompanionAd
import com.bitmovin.vastclient.internal.model.CompanionAdClickTrough
import com.bitmovin.vastclient.internal.model.CustomClick
import com.bitmovin.vastclient.internal.model.DeliveryType
import com.bitmovin.vastclient.internal.model.ExecutableResource
import com.bitmovin.vastclient.internal.model.Impression
import com.bitmovin.vastclient.internal.model.InLine
import com.bitmovin.vastclient.internal.model.InlineCreative
import com.bitmovin.vastclient.internal.model.InlineLinear
import com.bitmovin.vastclient.internal.model.JavaScriptResource
import com.bitmovin.vastclient.internal.model.MediaFile
import com.bitmovin.vastclient.internal.model.Pricing
import com.bitmovin.vastclient.internal.model.StaticResource
import com.bitmovin.vastclient.internal.model.Tracking
import com.bitmovin.vastclient.internal.model.TrackingEvent
import com.bitmovin.vastclient.internal.model.TrackingEventTrigger
import com.bitmovin.vastclient.internal.model.UniversalAdId
import com.bitmovin.vastclient.internal.model.Verification
import com.bitmovin.vastclient.internal.model.VideoClicks
import com.bitmovin.vastclient.internal.model.ViewableImpression
import com.bitmovin.vastclient.internal.model.Wrapper
import com.bitmovin.vastclient.internal.model.WrapperCreative
import com.bitmovin.vastclient.internal.model.WrapperLinear

/**
 * Uses find rather than a full match, so the pattern may sit anywhere inside a longer string.
 * Hours, minutes and seconds need exactly two digits each, and the optional fraction needs exactly
 * three. "1:02:03" has no match and throws, while "00:01:30.500" matches.
 */
private val CLOCK_TIME_REGEX = Regex("(\\d{2}):(\\d{2}):(\\d\\d)(?:\\.(\\d{3}))?")

/**
 * Any structural problem in the ad raises IllegalStateException. A malformed number raises
 * NumberFormatException instead, so callers that want to catch failures must handle both.
 */
fun parseAd(element: XmlElement): Ad = parseAdElement(element)

/**
 * InLine takes priority. If both InLine and Wrapper are present, only InLine is read and Wrapper
 * is ignored. If neither is present, getSingleChild("Wrapper") throws.
 */
private fun parseAdElement(element: XmlElement): Ad {
    val inLineElement = element.findSingleChild("InLine")
    // Destructuring is positional, so the order of names here must match the component order of
    // AdData, not its property names. Swapping two entries would silently mix up values of the
    // same type.
    val (id, isConditionalAd, sequence, adSystem, errors, pricing, impressions, adType, viewableImpression, adVerifications, adParameters) = parseAdData(element, inLineElement ?: element.getSingleChild("Wrapper"))

    return if (inLineElement != null) {
        // Creatives is required for an inline ad but optional for a wrapper ad. Every Creative
        // child becomes one InlineCreative, in document order.
        val creatives = inLineElement.getSingleChild("Creatives").getChildren("Creative").map(::parseInlineCreative)

        InLine(
            id = id,
            isConditionalAd = isConditionalAd,
            sequence = sequence,
            adSystem = adSystem,
            errors = errors,
            pricing = pricing,
            impressions = impressions,
            creatives = creatives,
            adTitle = inLineElement.getSingleChild("AdTitle").content,
            description = inLineElement.findSingleChild("Description")?.content,
            adType = adType,
            viewableImpression = viewableImpression,
            adVerifications = adVerifications,
            adServingId = inLineElement.findSingleChild("AdServingId")?.content,
            advertiser = inLineElement.findSingleChild("Advertiser")?.let(::parseAdvertiser),
            expires = inLineElement.findSingleChild("Expires")?.content?.toInt(),
            adParameters = adParameters,
        )
    } else {
        // This is reached only when InLine is absent, so the same Wrapper child that parseAdData
        // already read is fetched again here.
        val wrapperElement = element.getSingleChild("Wrapper")

        // A wrapper without a Creatives element gets an empty list rather than null.
        val creatives = wrapperElement.findSingleChild("Creatives")?.getChildren("Creative")?.map { it ->
            parseWrapperCreative(it)
        }.orEmpty()

        // Attribute defaults apply when an attribute is absent. followAdditionalWrappers becomes
        // true, allowMultipleAds becomes false, and fallbackOnNoAd stays null. Present values go
        // through parseBoolean, so "0" is false, and any other non-boolean text such as "1" or
        // "yes" is true.
        Wrapper(
            id = id,
            isConditionalAd = isConditionalAd,
            sequence = sequence,
            adSystem = adSystem,
            impressions = impressions,
            errors = errors,
            pricing = pricing,
            creatives = creatives,
            vastAdTagUri = wrapperElement.getSingleChild("VASTAdTagURI").content,
            followAdditionalWrappers = wrapperElement.findAttribute("followAdditionalWrappers")?.parseBoolean() ?: true,
            allowMultipleAds = wrapperElement.findAttribute("allowMultipleAds")?.parseBoolean() ?: false,
            fallbackOnNoAd = wrapperElement.findAttribute("fallbackOnNoAd")?.parseBoolean(),
            adType = adType,
            viewableImpression = viewableImpression,
            adVerifications = adVerifications,
            adParameters = adParameters,
        )
    }
}

/**
 * Two elements are passed in. Attributes (id, conditionalAd, sequence, adType) are read from the
 * outer Ad element. Child elements are read from the InLine or Wrapper element.
 */
private fun parseAdData(
    element: XmlElement,
    adElement: XmlElement,
): AdData {
    val id = element.findAttribute("id")
    val isConditionalAd = element.findAttribute("conditionalAd")?.parseBoolean()
    // A sequence attribute that is not an integer throws NumberFormatException.
    val sequence = element.findAttribute("sequence")?.toInt()
    val adType = element.findAttribute("adType")?.let(::parseAdType)
    // AdSystem is required exactly once. Its absence or a duplicate throws.
    val adSystem = parseAdSystem(adElement.getSingleChild("AdSystem"))
    val impressions = adElement.getChildren("Impression").map(::parseImpression)
    // Error URLs are kept as raw text content, one entry per Error child, and duplicates are
    // retained.
    val errors = adElement.getChildren("Error").map { it.content }
    val pricing = adElement.findSingleChild("Pricing")?.let(::parsePricing)
    val viewableImpression = adElement.findSingleChild("ViewableImpression")?.let(::parseViewableImpression)
    // A missing AdVerifications element yields an empty list, not null.
    val adVerifications = adElement.findSingleChild("AdVerifications")?.let(::parseVerifications).orEmpty()
    val adParameters = adElement.findSingleChild("AdParameters")?.let(::parseAdParameters)

    return AdData(
        id = id,
        isConditionalAd = isConditionalAd,
        sequence = sequence,
        adSystem = adSystem,
        errors = errors,
        pricing = pricing,
        impressions = impressions,
        adType = adType,
        viewableImpression = viewableImpression,
        adVerifications = adVerifications,
        adParameters = adParameters,
    )
}

/**
 * The version attribute is optional and stays null when absent.
 */
private fun parseAdSystem(element: XmlElement): AdSystem {
    val version = element.findAttribute("version")
    return AdSystem(element.content, version)
}

private fun parseAdvertiser(element: XmlElement): Advertiser =
    Advertiser(element.findAttribute("id"), element.content)

private fun parseImpression(element: XmlElement): Impression {
    val id = element.findAttribute("id")
    return Impression(element.content, id)
}

/**
 * Each of the three lists collects the text of every matching child, and any list may be empty.
 */
private fun parseViewableImpression(element: XmlElement): ViewableImpression {
    val id = element.findAttribute("id")
    val viewables = element.getChildren("Viewable").map { it.content }
    val notViewables = element.getChildren("NotViewable").map { it.content }
    val viewUndetermineds = element.getChildren("ViewUndetermined").map { it.content }

    return ViewableImpression(
        id = id,
        viewables = viewables,
        notViewables = notViewables,
        viewUndetermineds = viewUndetermineds,
    )
}

/**
 * Each Verification must carry exactly one vendor attribute, or parsing throws. The resources and
 * trackings inside it are optional and default to empty lists.
 */
private fun parseVerifications(element: XmlElement): List<Verification> = element.getChildren("Verification").map {
    Verification(
        vendor = it.getAttribute("vendor"),
        javaScriptResources = parseJavaScriptResources(it),
        executableResources = parseExecutableResources(it),
        trackings = parseTrackings(it),
        verificationParameters = it.getChildren("VerificationParameters").map(XmlElement::content),
    )
}

/**
 * Uses Kotlin's toBoolean here, not parseBoolean, so only "true" in any letter case gives true.
 * "1" gives false, and an absent attribute gives null.
 */
private fun parseAdParameters(element: XmlElement): AdParameters {
    return AdParameters(
        isXmlEncoded = element.findAttribute("xmlEncoded")?.toBoolean(),
        payload = element.content,
    )
}

/**
 * apiFramework and type are required on every ExecutableResource.
 */
private fun parseExecutableResources(element: XmlElement) =
    element.getChildren("ExecutableResource").map {
        ExecutableResource(
            applicationFramework = it.getAttribute("apiFramework"),
            type = it.getAttribute("type"),
            payload = it.content,
        )
    }

/**
 * browserOptional is read with toBoolean, so any value other than case-insensitive "true" gives
 * false.
 */
private fun parseJavaScriptResources(element: XmlElement) = element.getChildren("JavaScriptResource").map {
    JavaScriptResource(
        applicationFramework = it.getAttribute("apiFramework"),
        browserOptional = it.findAttribute("browserOptional")?.toBoolean(),
        path = it.content,
    )
}

/**
 * Unlike the linear and companion tracking parsers, this one keeps every event name as a raw
 * string without checking it against TrackingEventTrigger. The event attribute is still required.
 */
private fun parseTrackings(element: XmlElement): List<Tracking> =
    element.findSingleChild("TrackingEvents")?.let { trackingEvents ->
        trackingEvents.getChildren("Tracking").map { Tracking(it.getAttribute("event"), it.content) }
    }.orEmpty()

/**
 * A creative without Linear (for example one with only companion ads) keeps linear as null.
 */
private fun parseInlineCreative(element: XmlElement): InlineCreative {
    val creativeData = parseCreativeData(element)

    return buildInlineCreative(
        creativeData,
        linear = element.findSingleChild("Linear")?.let(::parseInlineLinear),
    )
}

/**
 * Tracking events and video clicks come from the wrapper linear parser, so both creative kinds
 * treat those children the same way. Duration and MediaFiles are required only here.
 */
private fun parseInlineLinear(element: XmlElement): InlineLinear {
    val wrapperLinear = parseWrapperLinear(element)

    return InlineLinear(
        duration = parseClockTime(element.getSingleChild("Duration").content),
        mediaFiles = element.getSingleChild("MediaFiles").getChildren("MediaFile").map(::parseMediaFile),
        closedCaptionFiles = element
            .getSingleChild("MediaFiles")
            .findSingleChild("ClosedCaptionFiles")
            ?.getChildren("ClosedCaptionFile")
            ?.map(::parseClosedCaptionFile)
            .orEmpty(),
        trackingEvents = wrapperLinear.trackingEvents,
        skipOffset = element.findAttribute("skipoffset")?.let(::parseClockTime),
        videoClicks = wrapperLinear.videoClicks,
    )
}

private fun parseWrapperCreative(element: XmlElement): WrapperCreative {
    val creativeData = parseCreativeData(element)

    return buildWrapperCreative(
        creativeData,
        linear = element.findSingleChild("Linear")?.let(::parseWrapperLinear),
    )
}

/**
 * Arguments are passed by position, so their order must match the InlineCreative constructor.
 */
private fun buildInlineCreative(creativeData: CreativeData, linear: InlineLinear?): InlineCreative = InlineCreative(
    creativeData.id,
    creativeData.adId,
    creativeData.sequence,
    linear,
    creativeData.universalAdIds,
    creativeData.companionAds,
)

/**
 * Arguments are passed by position, so their order must match the WrapperCreative constructor.
 */
private fun buildWrapperCreative(creativeData: CreativeData, linear: WrapperLinear?): WrapperCreative = WrapperCreative(
    creativeData.id,
    creativeData.adId,
    creativeData.sequence,
    linear,
    creativeData.universalAdIds,
    creativeData.companionAds,
)

/**
 * The idValue attribute takes precedence over the element text, which is used only when the
 * attribute is absent. idRegistry is required.
 */
private fun parseUniversalAdId(element: XmlElement): UniversalAdId = UniversalAdId(
    idRegistry = element.getAttribute("idRegistry"),
    idValue = element.findAttribute("idValue") ?: element.content,
)

/**
 * Companion tracking entries whose event is not a known TrackingEventTrigger are dropped silently.
 */
private fun parseCompanionAd(element: XmlElement): CompanionAd {
    val trackingEvents = element.findSingleChild("TrackingEvents")
        ?.getChildren("Tracking")
        ?.mapNotNull(::parseTrackingEvent)
        .orEmpty()
    val staticResources = element.getChildren("StaticResource").map(::parseStaticResource)
    val companionClickThrough = element.findSingleChild("CompanionClickThrough")?.let(::parseCompanionClickThrough)

    return CompanionAd(
        width = element.getAttribute("width").toInt(),
        height = element.getAttribute("height").toInt(),
        id = element.findAttribute("id"),
        assetHeight = element.findAttribute("assetHeight")?.toInt(),
        assetWidth = element.findAttribute("assetWidth")?.toInt(),
        expandedWidth = element.findAttribute("expandedWidth")?.toInt(),
        expandedHeight = element.findAttribute("expandedHeight")?.toInt(),
        apiFramework = element.findAttribute("apiFramework"),
        adSlotId = element.findAttribute("adSlotID"),
        pxratio = element.findAttribute("pxratio")?.toInt(),
        trackingEvents = trackingEvents,
        staticResources = staticResources,
        companionClickThrough = companionClickThrough,
    )
}

private fun parseCompanionClickThrough(element: XmlElement): CompanionAdClickTrough {
    val id = element.findAttribute("id")
    return CompanionAdClickTrough(element.content, id)
}

/**
 * The element's text content is stored in the framework field. creativeType is required.
 */
private fun parseStaticResource(element: XmlElement): StaticResource = StaticResource(
    creativeType = element.getAttribute("creativeType"),
    framework = element.content,
)

private fun parseCreativeData(
    element: XmlElement,
): CreativeData {
    val id = element.findAttribute("id")
    // Three spellings of the ad id attribute are tried in this order, and the first one present
    // wins. An element with both adId and AdID keeps the adId value.
    val adId = element.findAttribute("adId") ?: element.findAttribute("AdID") ?: element.findAttribute("adID")
    val sequence = element.findAttribute("sequence")?.toInt()
    // Every UniversalAdId child is kept, so the list may hold several entries or none.
    val universalAdId = element.getChildren("UniversalAdId").map(::parseUniversalAdId)
    val companionAds = element.findSingleChild("CompanionAds")?.let { it ->
        it.getChildren("Companion").map(::parseCompanionAd)
    }.orEmpty()
    return CreativeData(id, adId, sequence, universalAdId, companionAds)
}

/**
 * delivery, type, width and height are required. An unknown delivery value throws through
 * parseDeliveryType. fileSize is read as a Long, so sizes above the Int range are accepted.
 */
private fun parseMediaFile(element: XmlElement): MediaFile = MediaFile(
    source = element.content,
    deliveryType = parseDeliveryType(element.getAttribute("delivery")),
    type = element.getAttribute("type"),
    width = element.getAttribute("width").toInt(),
    height = element.getAttribute("height").toInt(),
    bitrate = element.findAttribute("bitrate")?.toInt(),
    minBitrate = element.findAttribute("minBitrate")?.toInt(),
    maxBitrate = element.findAttribute("maxBitrate")?.toInt(),
    isScalable = element.findAttribute("scalable")?.parseBoolean(),
    maintainAspectRatio = element.findAttribute("maintainAspectRatio")?.parseBoolean(),
    mediaType = element.findAttribute("mediaType"),
    codec = element.findAttribute("codec"),
    fileSizeInBytes = element.findAttribute("fileSize")?.toLong(),
    applicationFramework = element.findAttribute("apiFramework"),
)

private fun parseClosedCaptionFile(element: XmlElement): ClosedCaptionFile = ClosedCaptionFile(
    source = element.content,
    type = element.findAttribute("type"),
    lang = element.findAttribute("language"),
)

/**
 * Tracking entries with an unrecognised event are dropped by mapNotNull, but a Tracking element
 * with no event attribute throws.
 */
private fun parseWrapperLinear(element: XmlElement): WrapperLinear {
    return WrapperLinear(
        trackingEvents = element.findSingleChild("TrackingEvents")
            ?.getChildren("Tracking")
            ?.mapNotNull(::parseTrackingEvent)
            .orEmpty(),
        videoClicks = element.findSingleChild("VideoClicks")?.let(::parseVideoClicks),
    )
}

private fun parseVideoClicks(element: XmlElement): VideoClicks {
    return VideoClicks(
        clickThrough = element.findSingleChild("ClickThrough")?.let(::parseClickThrough),
        clickTracking = element.getChildren("ClickTracking").map(::parseClickTracking),
        customClick = element.getChildren("CustomClick").map(::parseCustomClick),
    )
}

/**
 * Matching compares the raw attribute against each trigger's event string exactly and
 * case-sensitively. The first matching entry is used, and null means the event is not supported.
 */
private fun parseTrackingEvent(element: XmlElement): TrackingEvent? {
    return TrackingEventTrigger
        .entries
        .firstOrNull { it.event == element.getAttribute("event") }
        ?.let {
            TrackingEvent(
                event = it,
                url = element.content,
                offset = element.findAttribute("offset"),
            )
        }
}

/**
 * Lookup is an exact string match against each DeliveryType's type. A miss throws
 * IllegalStateException whose message lists every accepted value.
 */
private fun parseDeliveryType(value: String): DeliveryType = checkNotNull(
    DeliveryType.entries.find { it.type == value },
) {
    "Unknown deliveryType `$value`. Expected one of: `${DeliveryType.entries.joinToString { it.type }}`."
}

/**
 * Same strict lookup as delivery types. An adType attribute that does not match exactly makes the
 * whole ad fail to parse.
 */
private fun parseAdType(value: String): AdType = checkNotNull(
    AdType.entries
        .find { it.type == value },
) {
    "Unknown adType `$value`. Expected one of: `${AdType.entries.joinToString { it.type }}`."
}

private fun parseClickTracking(element: XmlElement): ClickTracking =
    ClickTracking(element.findAttribute("id"), element.content)

private fun parseClickThrough(element: XmlElement): ClickThrough =
    ClickThrough(element.findAttribute("id"), element.content)

private fun parseCustomClick(element: XmlElement): CustomClick =
    CustomClick(element.findAttribute("id"), element.content)

/**
 * model and currency are required. The price is kept as unparsed text.
 */
private fun parsePricing(element: XmlElement): Pricing {
    return Pricing(
        model = element.getAttribute("model"),
        currency = element.getAttribute("currency"),
        value = element.content,
    )
}

// Parses HH:MM:SS with optional .mmm into seconds.
private fun parseClockTime(value: String): Double {
    // When the fraction is absent, its group destructures to an empty string. toIntOrNull then
    // yields null and is counted as 0.
    val (hours, minutes, seconds, millis) = CLOCK_TIME_REGEX.find(value)?.destructured
        ?: throw IllegalStateException("Expected time value in format HH:MM:SS.mmm but got $value")

    // Example: "01:02:03.250" gives 3600 + 120 + 3 = 3723 whole seconds plus 250 / 1000.0, or
    // 3723.25. Because each field is a two-digit value added as is, minutes or seconds above 59
    // are accepted unchanged.
    return (hours.toInt() * 3600 + minutes.toInt() * 60 + seconds.toInt()).toDouble() +
        (millis.toIntOrNull() ?: 0) / 1000.0
}

/**
 * Only direct children are searched, and their document order is kept.
 */
private fun XmlElement.getChildren(name: String): List<XmlElement> = children.filter { it.name == name }

/**
 * single() throws when there are zero or several matches. The rethrown message reports the actual
 * count so both cases can be told apart.
 */
private fun XmlElement.getSingleChild(name: String): XmlElement =
    runCatching { getChildren(name).single() }.getOrElse {
        throw IllegalStateException("Expected single child \"$name\" but found ${getChildren(name).size} on $this")
    }

/**
 * Zero matches give null, one gives that element, and two or more throw rather than picking one.
 */
private fun XmlElement.findSingleChild(name: String): XmlElement? =
    runCatching { getChildren(name).takeIf { it.isNotEmpty() }?.single() }.getOrElse {
        throw IllegalStateException("Expected single or none child \"$name\" but found ${getChildren(name).size} on $this")
    }

/**
 * Throws if the attribute is missing or appears more than once. The message lists all attribute
 * names present on the element.
 */
private fun XmlElement.getAttribute(name: String): String =
    runCatching { attributes.single { it.name == name }.value }.getOrElse {
        throw IllegalStateException(
            "Expected single attribute \"$name\" but found ${attributes.map { it.name }} on $this.",
        )
    }

/**
 * Returns the first matching attribute's value. Later duplicates are ignored, unlike getAttribute,
 * which throws on them.
 */
private fun XmlElement.findAttribute(name: String): String? = attributes.firstOrNull { it.name == name }?.value

// Strict "true"/"false"; any other value counts as true unless it is "0".
private fun String.parseBoolean(): Boolean = toBooleanStrictOrNull() ?: (this != "0")
