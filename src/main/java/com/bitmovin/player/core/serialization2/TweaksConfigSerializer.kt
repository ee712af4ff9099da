/*
 * Converts a TweaksConfig to and from any kotlinx.serialization format through a hand-written
 * KSerializer that describes 32 optional elements by index. The descriptor fixes each element's
 * name and index, and encodeValue and both decoding paths in deserialize address elements by those
 * same indices, so all of them must change together. Encoding writes an element only when the
 * format asks for defaults or the value differs from its default. Decoding either reads every
 * element in fixed order or loops over whatever elements the input holds and fills the rest with
 * defaults. The default that encoding skips equals the default that decoding restores for each
 * element, so an omitted element reads back as the same value.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.BandwidthMeterType
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.ForceReuseVideoCodecReason
import com.bitmovin.player.api.LoadErrorFallbackConfig
import com.bitmovin.player.api.TweaksConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The serializer for [TweaksConfig].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TweaksConfigSerializer : KSerializer<TweaksConfig> {
    /**
     * Declares the 32 elements in the index order used everywhere else in this object: the n-th
     * addElement call is element n, so timeChangedInterval is 0 and bandwidthMeterType is 31. The
     * true flag marks each element optional, which lets formats accept input that leaves it out.
     * The element count of 32 given to the constructor must match the number of addElement calls.
     * A new element belongs at the end, because inserting one would shift every later index that
     * the encoder and decoder rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.TweaksConfig", null, 32).apply {
        addElement("timeChangedInterval", true)
        addElement("languagePropertyNormalization", true)
        addElement("localDynamicDashWindowUpdateInterval", true)
        addElement("useFiletypeExtractorFallbackForHls", true)
        addElement("useDrmSessionForClearPeriods", true)
        addElement("useDrmSessionForClearSources", true)
        addElement("shouldApplyTtmlRegionWorkaround", true)
        addElement("devicesThatRequireSurfaceWorkaround", true)
        addElement("enableImageMediaPlaylistThumbnailParsingForLive", true)
        addElement("discardAdsWhileCasting", true)
        addElement("preferSoftwareDecodingForAds", true)
        addElement("preferSoftwareDecoding", true)
        addElement("allowChunklessPreparationForHls", true)
        addElement("allowChunklessPreparationForHlsStreamingAds", true)
        addElement("enableFrameAboutToBeRenderedEvent", true)
        addElement("minForwardBufferLevelForQualityIncrease", true)
        addElement("maxForwardBufferLevelForQualityDecrease", true)
        addElement("bandwidthFractionAvailableToUse", true)
        addElement("enableMainContentDecodingDuringAds", true)
        addElement("enableMainContentVideoCodecInitializationFallback", true)
        addElement("enableMainContentAudioCodecInitializationFallback", true)
        addElement("enableAdContentVideoCodecInitializationFallback", true)
        addElement("enableAdContentAudioCodecInitializationFallback", true)
        addElement("assumeEmsgMetadataForHlsChunklessPreparations", true)
        addElement("forceReuseVideoCodecReasons", true)
        addElement("releasePlayerTimeout", true)
        addElement("detachSurfaceTimeout", true)
        addElement("disableAudioTracksWhileInBackground", true)
        addElement("disableVideoTracksWhileInBackground", true)
        addElement("loadErrorFallbackConfig", true)
        addElement("reuseAdsLoaderAcrossImaAds", true)
        addElement("bandwidthMeterType", true)
    }

    /**
     * Passes straight through to encodeValue, so both entry points produce identical output.
     */
    override fun serialize(encoder: Encoder, value: TweaksConfig) {
        encodeValue(encoder, value)
    }

    /**
     * Writes the elements in index order inside one structure. Each element follows the same rule:
     * it is written when shouldEncodeElementDefault reports that the format wants defaults for
     * that index, as Json does with encodeDefaults enabled, or when the value differs from its
     * default. Otherwise it is left out, and deserialize later restores the default. The shape of
     * each test shows that default: a negated boolean means the default is true, a plain boolean
     * means false, and a null check means null.
     */
    fun encodeValue(encoder: Encoder, value: TweaksConfig) {
        encoder.encodeStructure(descriptor) {
            // The default is 0.2. When defaults are not requested, 0.2 is skipped and 0.5 is
            // written as element 0. The comparison is exact Double equality, so a value such as
            // 0.2000001 is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.timeChangedInterval != 0.2) {
                encodeDoubleElement(descriptor, 0, value.timeChangedInterval)
            }
            // The default is true, so the element appears only when it is false; the other negated
            // tests below follow the same pattern.
            if (shouldEncodeElementDefault(descriptor, 1) || !value.languagePropertyNormalization) {
                encodeBooleanElement(descriptor, 1, value.languagePropertyNormalization)
            }
            // Null is the default for this nullable Double, so any non-null value, including 0.0,
            // is written through the nullable Double serializer.
            if (shouldEncodeElementDefault(descriptor, 2) || value.localDynamicDashWindowUpdateInterval != null) {
                encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.localDynamicDashWindowUpdateInterval)
            }
            // The default is false, so only a true value is written; the other plain boolean tests
            // below work the same way.
            if (shouldEncodeElementDefault(descriptor, 3) || value.useFiletypeExtractorFallbackForHls) {
                encodeBooleanElement(descriptor, 3, value.useFiletypeExtractorFallbackForHls)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.useDrmSessionForClearPeriods) {
                encodeBooleanElement(descriptor, 4, value.useDrmSessionForClearPeriods)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.useDrmSessionForClearSources) {
                encodeBooleanElement(descriptor, 5, value.useDrmSessionForClearSources)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || !value.shouldApplyTtmlRegionWorkaround) {
                encodeBooleanElement(descriptor, 6, value.shouldApplyTtmlRegionWorkaround)
            }
            // Compared by list equality with an empty list, so an empty list is skipped and a list
            // with one DeviceDescription is written. Each entry goes through a
            // ContextualSerializer with no fallback, so the format's serializers module has to
            // supply a DeviceDescription serializer for entries to be written.
            if (shouldEncodeElementDefault(descriptor, 7) || value.devicesThatRequireSurfaceWorkaround != listOf<DeviceDescription>()) {
                encodeSerializableElement(descriptor, 7, ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray())), value.devicesThatRequireSurfaceWorkaround)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.enableImageMediaPlaylistThumbnailParsingForLive) {
                encodeBooleanElement(descriptor, 8, value.enableImageMediaPlaylistThumbnailParsingForLive)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.discardAdsWhileCasting) {
                encodeBooleanElement(descriptor, 9, value.discardAdsWhileCasting)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.preferSoftwareDecodingForAds) {
                encodeBooleanElement(descriptor, 10, value.preferSoftwareDecodingForAds)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.preferSoftwareDecoding) {
                encodeBooleanElement(descriptor, 11, value.preferSoftwareDecoding)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.allowChunklessPreparationForHls) {
                encodeBooleanElement(descriptor, 12, value.allowChunklessPreparationForHls)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || !value.allowChunklessPreparationForHlsStreamingAds) {
                encodeBooleanElement(descriptor, 13, value.allowChunklessPreparationForHlsStreamingAds)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.enableFrameAboutToBeRenderedEvent) {
                encodeBooleanElement(descriptor, 14, value.enableFrameAboutToBeRenderedEvent)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.minForwardBufferLevelForQualityIncrease != null) {
                encodeNullableSerializableElement(descriptor, 15, Double.serializer(), value.minForwardBufferLevelForQualityIncrease)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.maxForwardBufferLevelForQualityDecrease != null) {
                encodeNullableSerializableElement(descriptor, 16, Double.serializer(), value.maxForwardBufferLevelForQualityDecrease)
            }
            // This element uses the Float serializer rather than Double, so on decode it must also
            // be read as Float, as its branches in deserialize do.
            if (shouldEncodeElementDefault(descriptor, 17) || value.bandwidthFractionAvailableToUse != null) {
                encodeNullableSerializableElement(descriptor, 17, Float.serializer(), value.bandwidthFractionAvailableToUse)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || !value.enableMainContentDecodingDuringAds) {
                encodeBooleanElement(descriptor, 18, value.enableMainContentDecodingDuringAds)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || !value.enableMainContentVideoCodecInitializationFallback) {
                encodeBooleanElement(descriptor, 19, value.enableMainContentVideoCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || !value.enableMainContentAudioCodecInitializationFallback) {
                encodeBooleanElement(descriptor, 20, value.enableMainContentAudioCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || !value.enableAdContentVideoCodecInitializationFallback) {
                encodeBooleanElement(descriptor, 21, value.enableAdContentVideoCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, 22) || !value.enableAdContentAudioCodecInitializationFallback) {
                encodeBooleanElement(descriptor, 22, value.enableAdContentAudioCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.assumeEmsgMetadataForHlsChunklessPreparations) {
                encodeBooleanElement(descriptor, 23, value.assumeEmsgMetadataForHlsChunklessPreparations)
            }
            // Compared with an empty set, so only a non-empty set is written. Each
            // ForceReuseVideoCodecReason goes through the format's enum encoding, using a simple
            // enum serializer built from the values() array under the given serial name.
            if (shouldEncodeElementDefault(descriptor, 24) || value.forceReuseVideoCodecReasons != setOf<ForceReuseVideoCodecReason>()) {
                encodeSerializableElement(descriptor, 24, SetSerializer(createSimpleEnumSerializer("com.bitmovin.player.api.ForceReuseVideoCodecReason", ForceReuseVideoCodecReason.values())), value.forceReuseVideoCodecReasons)
            }
            // Null is the default, so a timeout of 0.0 is non-null and is still written; element
            // 26 behaves the same way.
            if (shouldEncodeElementDefault(descriptor, 25) || value.releasePlayerTimeout != null) {
                encodeNullableSerializableElement(descriptor, 25, Double.serializer(), value.releasePlayerTimeout)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.detachSurfaceTimeout != null) {
                encodeNullableSerializableElement(descriptor, 26, Double.serializer(), value.detachSurfaceTimeout)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.disableAudioTracksWhileInBackground) {
                encodeBooleanElement(descriptor, 27, value.disableAudioTracksWhileInBackground)
            }
            if (shouldEncodeElementDefault(descriptor, 28) || value.disableVideoTracksWhileInBackground) {
                encodeBooleanElement(descriptor, 28, value.disableVideoTracksWhileInBackground)
            }
            if (shouldEncodeElementDefault(descriptor, 29) || value.loadErrorFallbackConfig != null) {
                // The ContextualSerializer first looks for a LoadErrorFallbackConfig serializer in
                // the format's module and otherwise uses the polymorphic serializer given as its
                // fallback, which needs the concrete subclasses registered. The nullable
                // polymorphic serializer is cast to a non-null KSerializer to fit the fallback
                // parameter, and the class-level Suppress covers that unchecked cast.
                encodeNullableSerializableElement(descriptor, 29, ContextualSerializer(LoadErrorFallbackConfig::class, PolymorphicSerializer(LoadErrorFallbackConfig::class).nullable as KSerializer<LoadErrorFallbackConfig>, emptyArray()), value.loadErrorFallbackConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 30) || value.reuseAdsLoaderAcrossImaAds) {
                encodeBooleanElement(descriptor, 30, value.reuseAdsLoaderAcrossImaAds)
            }
            // The default is a newly built BandwidthMeterType.Default(), so whether a value is
            // skipped depends on equality with that instance. The polymorphic serializer writes
            // the concrete subtype together with its data, so every subtype in use must be
            // registered for polymorphic serialization in the format.
            if (shouldEncodeElementDefault(descriptor, 31) || value.bandwidthMeterType != BandwidthMeterType.Default()) {
                encodeSerializableElement(descriptor, 31, PolymorphicSerializer(BandwidthMeterType::class), value.bandwidthMeterType)
            }
        }
    }

    /**
     * Builds a TweaksConfig along one of two paths chosen by the decoder: a fixed-order read of
     * all 32 elements, or an indexed loop that accepts any subset of elements in any order. Both
     * paths use the same serializer per index as encodeValue, so changing one element's serializer
     * means changing it in encodeValue and in both paths here.
     */
    override fun deserialize(decoder: Decoder): TweaksConfig {
        return decoder.decodeStructure(descriptor) {
            // decodeSequentially returns true only when the format guarantees every element in
            // descriptor order. This branch then reads indices 0 to 31 one after another and
            // applies no defaults, so it depends on the format never leaving an element out.
            if (decodeSequentially()) {
                // The arguments are named, so their order does not have to match the constructor.
                // Kotlin still evaluates them top to bottom as written, which keeps the reads in
                // index order 0 through 31.
                TweaksConfig(
                    timeChangedInterval = decodeDoubleElement(descriptor, 0),
                    languagePropertyNormalization = decodeBooleanElement(descriptor, 1),
                    localDynamicDashWindowUpdateInterval = decodeNullableSerializableElement(descriptor, 2, Double.serializer()),
                    useFiletypeExtractorFallbackForHls = decodeBooleanElement(descriptor, 3),
                    useDrmSessionForClearPeriods = decodeBooleanElement(descriptor, 4),
                    useDrmSessionForClearSources = decodeBooleanElement(descriptor, 5),
                    shouldApplyTtmlRegionWorkaround = decodeBooleanElement(descriptor, 6),
                    devicesThatRequireSurfaceWorkaround = decodeSerializableElement(descriptor, 7, ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray()))),
                    enableImageMediaPlaylistThumbnailParsingForLive = decodeBooleanElement(descriptor, 8),
                    discardAdsWhileCasting = decodeBooleanElement(descriptor, 9),
                    preferSoftwareDecodingForAds = decodeBooleanElement(descriptor, 10),
                    preferSoftwareDecoding = decodeBooleanElement(descriptor, 11),
                    allowChunklessPreparationForHls = decodeBooleanElement(descriptor, 12),
                    allowChunklessPreparationForHlsStreamingAds = decodeBooleanElement(descriptor, 13),
                    enableFrameAboutToBeRenderedEvent = decodeBooleanElement(descriptor, 14),
                    minForwardBufferLevelForQualityIncrease = decodeNullableSerializableElement(descriptor, 15, Double.serializer()),
                    maxForwardBufferLevelForQualityDecrease = decodeNullableSerializableElement(descriptor, 16, Double.serializer()),
                    bandwidthFractionAvailableToUse = decodeNullableSerializableElement(descriptor, 17, Float.serializer()),
                    enableMainContentDecodingDuringAds = decodeBooleanElement(descriptor, 18),
                    enableMainContentVideoCodecInitializationFallback = decodeBooleanElement(descriptor, 19),
                    enableMainContentAudioCodecInitializationFallback = decodeBooleanElement(descriptor, 20),
                    enableAdContentVideoCodecInitializationFallback = decodeBooleanElement(descriptor, 21),
                    enableAdContentAudioCodecInitializationFallback = decodeBooleanElement(descriptor, 22),
                    assumeEmsgMetadataForHlsChunklessPreparations = decodeBooleanElement(descriptor, 23),
                    forceReuseVideoCodecReasons = decodeSerializableElement(descriptor, 24, SetSerializer(createSimpleEnumSerializer("com.bitmovin.player.api.ForceReuseVideoCodecReason", ForceReuseVideoCodecReason.values()))),
                    releasePlayerTimeout = decodeNullableSerializableElement(descriptor, 25, Double.serializer()),
                    detachSurfaceTimeout = decodeNullableSerializableElement(descriptor, 26, Double.serializer()),
                    disableAudioTracksWhileInBackground = decodeBooleanElement(descriptor, 27),
                    disableVideoTracksWhileInBackground = decodeBooleanElement(descriptor, 28),
                    loadErrorFallbackConfig = decodeNullableSerializableElement(descriptor, 29, ContextualSerializer(LoadErrorFallbackConfig::class, PolymorphicSerializer(LoadErrorFallbackConfig::class).nullable as KSerializer<LoadErrorFallbackConfig>, emptyArray())),
                    reuseAdsLoaderAcrossImaAds = decodeBooleanElement(descriptor, 30),
                    bandwidthMeterType = decodeSerializableElement(descriptor, 31, PolymorphicSerializer(BandwidthMeterType::class)),
                )
            } else {
                // Each local starts as null to mean that its element has not been seen yet. After
                // the loop, a null becomes the element's default, matching what encodeValue skips:
                // input without element 0 yields 0.2, and input without element 31 yields
                // BandwidthMeterType.Default(). For the nullable elements, an explicit null in the
                // input and an absent element lead to the same result.
                var timeChangedInterval: Double? = null
                var languagePropertyNormalization: Boolean? = null
                var localDynamicDashWindowUpdateInterval: Double? = null
                var useFiletypeExtractorFallbackForHls: Boolean? = null
                var useDrmSessionForClearPeriods: Boolean? = null
                var useDrmSessionForClearSources: Boolean? = null
                var shouldApplyTtmlRegionWorkaround: Boolean? = null
                var devicesThatRequireSurfaceWorkaround: List<DeviceDescription>? = null
                var enableImageMediaPlaylistThumbnailParsingForLive: Boolean? = null
                var discardAdsWhileCasting: Boolean? = null
                var preferSoftwareDecodingForAds: Boolean? = null
                var preferSoftwareDecoding: Boolean? = null
                var allowChunklessPreparationForHls: Boolean? = null
                // These two locals are declared in the opposite order from indices 13 and 14. Only
                // the when branches below tie each local to its index, so the declaration order
                // has no effect.
                var enableFrameAboutToBeRenderedEvent: Boolean? = null
                var allowChunklessPreparationForHlsStreamingAds: Boolean? = null
                var minForwardBufferLevelForQualityIncrease: Double? = null
                var maxForwardBufferLevelForQualityDecrease: Double? = null
                var bandwidthFractionAvailableToUse: Float? = null
                var enableMainContentDecodingDuringAds: Boolean? = null
                var enableMainContentVideoCodecInitializationFallback: Boolean? = null
                var enableMainContentAudioCodecInitializationFallback: Boolean? = null
                var enableAdContentVideoCodecInitializationFallback: Boolean? = null
                var enableAdContentAudioCodecInitializationFallback: Boolean? = null
                var assumeEmsgMetadataForHlsChunklessPreparations: Boolean? = null
                var forceReuseVideoCodecReasons: Set<ForceReuseVideoCodecReason>? = null
                var releasePlayerTimeout: Double? = null
                var detachSurfaceTimeout: Double? = null
                var disableAudioTracksWhileInBackground: Boolean? = null
                var disableVideoTracksWhileInBackground: Boolean? = null
                var loadErrorFallbackConfig: LoadErrorFallbackConfig? = null
                var reuseAdsLoaderAcrossImaAds: Boolean? = null
                var bandwidthMeterType: BandwidthMeterType? = null
                // Reads elements until the decoder reports DECODE_DONE. Each pass handles exactly
                // one element, whichever one the input holds next, so the input order can differ
                // from the index order.
                while (true) {
                    // decodeElementIndex yields the index the format matched for the next element,
                    // so a Json key "discardAdsWhileCasting" arrives as 9. Any returned value
                    // other than DECODE_DONE or 0 to 31 reaches the else branch and throws
                    // UnknownFieldException with that value.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        // Primitive elements are assigned directly, so if an element appears twice
                        // in the input, the later value replaces the earlier one.
                        0 -> timeChangedInterval = decodeDoubleElement(descriptor, 0)
                        1 -> languagePropertyNormalization = decodeBooleanElement(descriptor, 1)
                        // The value read so far is passed as previousValue, so a repeated element
                        // hands the serializer the earlier result. For a plain Double, the newly
                        // decoded value takes its place.
                        2 -> localDynamicDashWindowUpdateInterval = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), localDynamicDashWindowUpdateInterval)
                        3 -> useFiletypeExtractorFallbackForHls = decodeBooleanElement(descriptor, 3)
                        4 -> useDrmSessionForClearPeriods = decodeBooleanElement(descriptor, 4)
                        5 -> useDrmSessionForClearSources = decodeBooleanElement(descriptor, 5)
                        6 -> shouldApplyTtmlRegionWorkaround = decodeBooleanElement(descriptor, 6)
                        // Each DeviceDescription entry is resolved through the format's
                        // serializers module, as on the encoding side, and the list decoded so far
                        // is passed in as previousValue.
                        7 -> devicesThatRequireSurfaceWorkaround = decodeSerializableElement(descriptor, 7, ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray())), devicesThatRequireSurfaceWorkaround)
                        8 -> enableImageMediaPlaylistThumbnailParsingForLive = decodeBooleanElement(descriptor, 8)
                        9 -> discardAdsWhileCasting = decodeBooleanElement(descriptor, 9)
                        10 -> preferSoftwareDecodingForAds = decodeBooleanElement(descriptor, 10)
                        11 -> preferSoftwareDecoding = decodeBooleanElement(descriptor, 11)
                        12 -> allowChunklessPreparationForHls = decodeBooleanElement(descriptor, 12)
                        13 -> allowChunklessPreparationForHlsStreamingAds = decodeBooleanElement(descriptor, 13)
                        14 -> enableFrameAboutToBeRenderedEvent = decodeBooleanElement(descriptor, 14)
                        15 -> minForwardBufferLevelForQualityIncrease = decodeNullableSerializableElement(descriptor, 15, Double.serializer(), minForwardBufferLevelForQualityIncrease)
                        16 -> maxForwardBufferLevelForQualityDecrease = decodeNullableSerializableElement(descriptor, 16, Double.serializer(), maxForwardBufferLevelForQualityDecrease)
                        // Read with the Float serializer to match element 17's Float type in
                        // encodeValue.
                        17 -> bandwidthFractionAvailableToUse = decodeNullableSerializableElement(descriptor, 17, Float.serializer(), bandwidthFractionAvailableToUse)
                        18 -> enableMainContentDecodingDuringAds = decodeBooleanElement(descriptor, 18)
                        19 -> enableMainContentVideoCodecInitializationFallback = decodeBooleanElement(descriptor, 19)
                        20 -> enableMainContentAudioCodecInitializationFallback = decodeBooleanElement(descriptor, 20)
                        21 -> enableAdContentVideoCodecInitializationFallback = decodeBooleanElement(descriptor, 21)
                        22 -> enableAdContentAudioCodecInitializationFallback = decodeBooleanElement(descriptor, 22)
                        23 -> assumeEmsgMetadataForHlsChunklessPreparations = decodeBooleanElement(descriptor, 23)
                        // Entries are matched against ForceReuseVideoCodecReason.values() through
                        // the simple enum serializer. An entry that maps outside that array makes
                        // decoding fail with a serialization error rather than being dropped.
                        24 -> forceReuseVideoCodecReasons = decodeSerializableElement(descriptor, 24, SetSerializer(createSimpleEnumSerializer("com.bitmovin.player.api.ForceReuseVideoCodecReason", ForceReuseVideoCodecReason.values())), forceReuseVideoCodecReasons)
                        25 -> releasePlayerTimeout = decodeNullableSerializableElement(descriptor, 25, Double.serializer(), releasePlayerTimeout)
                        26 -> detachSurfaceTimeout = decodeNullableSerializableElement(descriptor, 26, Double.serializer(), detachSurfaceTimeout)
                        27 -> disableAudioTracksWhileInBackground = decodeBooleanElement(descriptor, 27)
                        28 -> disableVideoTracksWhileInBackground = decodeBooleanElement(descriptor, 28)
                        // Uses the same contextual-then-polymorphic lookup as encodeValue, so a
                        // subtype written there is read back by the same route.
                        29 -> loadErrorFallbackConfig = decodeNullableSerializableElement(descriptor, 29, ContextualSerializer(LoadErrorFallbackConfig::class, PolymorphicSerializer(LoadErrorFallbackConfig::class).nullable as KSerializer<LoadErrorFallbackConfig>, emptyArray()), loadErrorFallbackConfig)
                        30 -> reuseAdsLoaderAcrossImaAds = decodeBooleanElement(descriptor, 30)
                        // The polymorphic serializer picks the BandwidthMeterType subtype from the
                        // type recorded in the input, so a type that is not registered makes
                        // decoding fail.
                        31 -> bandwidthMeterType = decodeSerializableElement(descriptor, 31, PolymorphicSerializer(BandwidthMeterType::class), bandwidthMeterType)
                        else -> throw UnknownFieldException(index)
                    }
                }
                // Elements missing from the input take their default values
                TweaksConfig(
                    timeChangedInterval = if (timeChangedInterval == null) 0.2 else timeChangedInterval,
                    languagePropertyNormalization = if (languagePropertyNormalization == null) true else languagePropertyNormalization,
                    localDynamicDashWindowUpdateInterval = if (localDynamicDashWindowUpdateInterval == null) null else localDynamicDashWindowUpdateInterval,
                    useFiletypeExtractorFallbackForHls = if (useFiletypeExtractorFallbackForHls == null) false else useFiletypeExtractorFallbackForHls,
                    useDrmSessionForClearPeriods = if (useDrmSessionForClearPeriods == null) false else useDrmSessionForClearPeriods,
                    useDrmSessionForClearSources = if (useDrmSessionForClearSources == null) false else useDrmSessionForClearSources,
                    shouldApplyTtmlRegionWorkaround = if (shouldApplyTtmlRegionWorkaround == null) true else shouldApplyTtmlRegionWorkaround,
                    devicesThatRequireSurfaceWorkaround = if (devicesThatRequireSurfaceWorkaround == null) emptyList() else devicesThatRequireSurfaceWorkaround,
                    enableImageMediaPlaylistThumbnailParsingForLive = if (enableImageMediaPlaylistThumbnailParsingForLive == null) false else enableImageMediaPlaylistThumbnailParsingForLive,
                    discardAdsWhileCasting = if (discardAdsWhileCasting == null) false else discardAdsWhileCasting,
                    preferSoftwareDecodingForAds = if (preferSoftwareDecodingForAds == null) false else preferSoftwareDecodingForAds,
                    preferSoftwareDecoding = if (preferSoftwareDecoding == null) false else preferSoftwareDecoding,
                    allowChunklessPreparationForHls = if (allowChunklessPreparationForHls == null) false else allowChunklessPreparationForHls,
                    enableFrameAboutToBeRenderedEvent = if (enableFrameAboutToBeRenderedEvent == null) false else enableFrameAboutToBeRenderedEvent,
                    allowChunklessPreparationForHlsStreamingAds = if (allowChunklessPreparationForHlsStreamingAds == null) true else allowChunklessPreparationForHlsStreamingAds,
                    minForwardBufferLevelForQualityIncrease = if (minForwardBufferLevelForQualityIncrease == null) null else minForwardBufferLevelForQualityIncrease,
                    maxForwardBufferLevelForQualityDecrease = if (maxForwardBufferLevelForQualityDecrease == null) null else maxForwardBufferLevelForQualityDecrease,
                    bandwidthFractionAvailableToUse = if (bandwidthFractionAvailableToUse == null) null else bandwidthFractionAvailableToUse,
                    enableMainContentDecodingDuringAds = if (enableMainContentDecodingDuringAds == null) true else enableMainContentDecodingDuringAds,
                    enableMainContentVideoCodecInitializationFallback = if (enableMainContentVideoCodecInitializationFallback == null) true else enableMainContentVideoCodecInitializationFallback,
                    enableMainContentAudioCodecInitializationFallback = if (enableMainContentAudioCodecInitializationFallback == null) true else enableMainContentAudioCodecInitializationFallback,
                    enableAdContentVideoCodecInitializationFallback = if (enableAdContentVideoCodecInitializationFallback == null) true else enableAdContentVideoCodecInitializationFallback,
                    enableAdContentAudioCodecInitializationFallback = if (enableAdContentAudioCodecInitializationFallback == null) true else enableAdContentAudioCodecInitializationFallback,
                    assumeEmsgMetadataForHlsChunklessPreparations = if (assumeEmsgMetadataForHlsChunklessPreparations == null) false else assumeEmsgMetadataForHlsChunklessPreparations,
                    forceReuseVideoCodecReasons = if (forceReuseVideoCodecReasons == null) emptySet() else forceReuseVideoCodecReasons,
                    releasePlayerTimeout = if (releasePlayerTimeout == null) null else releasePlayerTimeout,
                    detachSurfaceTimeout = if (detachSurfaceTimeout == null) null else detachSurfaceTimeout,
                    disableAudioTracksWhileInBackground = if (disableAudioTracksWhileInBackground == null) false else disableAudioTracksWhileInBackground,
                    disableVideoTracksWhileInBackground = if (disableVideoTracksWhileInBackground == null) false else disableVideoTracksWhileInBackground,
                    loadErrorFallbackConfig = if (loadErrorFallbackConfig == null) null else loadErrorFallbackConfig,
                    reuseAdsLoaderAcrossImaAds = if (reuseAdsLoaderAcrossImaAds == null) false else reuseAdsLoaderAcrossImaAds,
                    bandwidthMeterType = if (bandwidthMeterType == null) BandwidthMeterType.Default() else bandwidthMeterType,
                )
            }
        }
    }
}
