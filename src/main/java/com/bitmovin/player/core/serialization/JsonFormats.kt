/*
 * Builds and caches four kotlinx.serialization Json instances. They share one set of flags
 * (unknown keys skipped, lenient parsing, a "jvmType" class discriminator) but carry different
 * serializer modules. The default instance registers exact-type contextual serializers for
 * configs, events, media, metadata and advertising types. It then registers many of the same
 * serializers again as polymorphic subclasses under every base type they may be declared as, so a
 * value typed as an interface or base class can be written with a jvmType key and read back. The
 * source, offline and CAF instances carry small modules of their own. Each instance is created on
 * the first call to its getter and reused after that, and registerPolymorphic spreads one subclass
 * registration over several base classes while the default module is built.
 */
package com.bitmovin.player.core.serialization

import android.graphics.Bitmap
import android.net.Uri

import com.bitmovin.player.api.BandwidthMeterType
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.LoadErrorFallbackConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdBreakConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import com.bitmovin.player.api.advertising.OverlayAd
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.advertising.vast.VastAdData
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.api.metadata.id3.ApicFrame
import com.bitmovin.player.api.metadata.id3.BinaryFrame
import com.bitmovin.player.api.metadata.id3.ChapterFrame
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import com.bitmovin.player.api.metadata.id3.CommentFrame
import com.bitmovin.player.api.metadata.id3.GeobFrame
import com.bitmovin.player.api.metadata.id3.Id3Frame
import com.bitmovin.player.api.metadata.id3.PrivFrame
import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import com.bitmovin.player.api.metadata.scte.ScteMessage
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.core.advertising.BitmovinAdBreak
import com.bitmovin.player.core.advertising.CustomAdDataImpl
import com.bitmovin.player.core.ads.AdBreakImpl
import com.bitmovin.player.core.ads.DefaultAdConfig
import com.bitmovin.player.core.ads.DefaultLinearAd
import com.bitmovin.player.core.ads.DefaultOverlayAd
import com.bitmovin.player.core.ads.LinearAdVariantImpl
import com.bitmovin.player.core.ima.AdBreakConfigImpl
import com.bitmovin.player.core.ima.AdDataTypeImpl
import com.bitmovin.player.core.ima.ImaAdBreakConfig2
import com.bitmovin.player.core.source.CastSourceItem
import com.bitmovin.player.core.source.DefaultSource
import com.bitmovin.player.core.serialization2.AdBreakFinishedSerializer
import com.bitmovin.player.core.serialization2.AdBreakSerializer
import com.bitmovin.player.core.serialization2.AdBreakStartedSerializer
import com.bitmovin.player.core.serialization2.AdClickedSerializer
import com.bitmovin.player.core.serialization2.AdErrorSerializer
import com.bitmovin.player.core.serialization2.AdFinishedSerializer
import com.bitmovin.player.core.serialization2.AdItemSerializer
import com.bitmovin.player.core.serialization2.AdLinearityChangedSerializer
import com.bitmovin.player.core.serialization2.AdManifestLoadSerializer
import com.bitmovin.player.core.serialization2.AdManifestLoadedSerializer
import com.bitmovin.player.core.serialization2.AdQuartileSerializer
import com.bitmovin.player.core.serialization2.AdScheduledSerializer
import com.bitmovin.player.core.serialization2.AdSkippedSerializer
import com.bitmovin.player.core.serialization2.AdStartedSerializer
import com.bitmovin.player.core.serialization2.AdSourceSerializer
import com.bitmovin.player.core.serialization2.AdSurveySerializer
import com.bitmovin.player.core.serialization2.AdSystemSerializer
import com.bitmovin.player.core.serialization2.AdTagSerializer
import com.bitmovin.player.core.serialization2.AdaptationConfigSerializer
import com.bitmovin.player.core.serialization2.AdvertiserSerializer
import com.bitmovin.player.core.serialization2.AdvertisingConfigSerializer
import com.bitmovin.player.core.serialization2.AnalyticsLicenseDataSerializer
import com.bitmovin.player.core.serialization2.ActiveEventSerializer
import com.bitmovin.player.core.serialization2.ApicFrameSerializer
import com.bitmovin.player.core.serialization2.AudioAddedSerializer
import com.bitmovin.player.core.serialization2.AudioChangedSerializer
import com.bitmovin.player.core.serialization2.AudioDownloadQualityChangedSerializer
import com.bitmovin.player.core.serialization2.AudioPlaybackQualityChangedSerializer
import com.bitmovin.player.core.serialization2.AudioQualitiesChangedSerializer
import com.bitmovin.player.core.serialization2.AudioQualityAddedSerializer
import com.bitmovin.player.core.serialization2.AudioQualityChangedSerializer
import com.bitmovin.player.core.serialization2.AudioQualityRemovedSerializer
import com.bitmovin.player.core.serialization2.AudioQualitySerializer
import com.bitmovin.player.core.serialization2.AudioRemovedSerializer
import com.bitmovin.player.core.serialization2.AudioTrackAddedSerializer
import com.bitmovin.player.core.serialization2.AudioTrackChangedSerializer
import com.bitmovin.player.core.serialization2.AudioTrackRemovedSerializer
import com.bitmovin.player.core.serialization2.AudioTrackSerializer
import com.bitmovin.player.core.serialization2.AudioTracksChangedSerializer
import com.bitmovin.player.core.serialization2.BandwidthMeterDefaultSerializer
import com.bitmovin.player.core.serialization2.BandwidthMeterExperimentalSerializer
import com.bitmovin.player.core.serialization2.BinaryFrameSerializer
import com.bitmovin.player.core.serialization2.BitmapSerializer
import com.bitmovin.player.core.serialization2.BufferConfigSerializer
import com.bitmovin.player.core.serialization2.BufferMediaTypeConfigSerializer
import com.bitmovin.player.core.serialization2.CafSourceOptionsSerializer
import com.bitmovin.player.core.serialization2.CastAvailableSerializer
import com.bitmovin.player.core.serialization2.CastPayloadSerializer
import com.bitmovin.player.core.serialization2.CastPausedSerializer
import com.bitmovin.player.core.serialization2.CastPlaybackFinishedSerializer
import com.bitmovin.player.core.serialization2.CastPlayingSerializer
import com.bitmovin.player.core.serialization2.CastStartSerializer
import com.bitmovin.player.core.serialization2.CastStartedSerializer
import com.bitmovin.player.core.serialization2.CastStoppedSerializer
import com.bitmovin.player.core.serialization2.CastTimeUpdatedSerializer
import com.bitmovin.player.core.serialization2.CastWaitingForDeviceSerializer
import com.bitmovin.player.core.serialization2.ChapterFrameSerializer
import com.bitmovin.player.core.serialization2.ChapterTocFrameSerializer
import com.bitmovin.player.core.serialization2.CommentFrameSerializer
import com.bitmovin.player.core.serialization2.CreativeSerializer
import com.bitmovin.player.core.serialization2.CueEnterSerializer
import com.bitmovin.player.core.serialization2.CueExitSerializer
import com.bitmovin.player.core.serialization2.DateRangeMetadataSerializer
import com.bitmovin.player.core.serialization2.DefaultAdConfigSerializer
import com.bitmovin.player.core.serialization2.DefaultBitmovinAdDataSerializer
import com.bitmovin.player.core.serialization2.DefaultImaAdBreakConfigSerializer
import com.bitmovin.player.core.serialization2.DefaultImaAdBreakSerializer
import com.bitmovin.player.core.serialization2.DefaultImaAdDataSerializer
import com.bitmovin.player.core.serialization2.DefaultLinearAdSerializer
import com.bitmovin.player.core.serialization2.DefaultOverlayAdSerializer
import com.bitmovin.player.core.serialization2.DefaultSourceSerializer
import com.bitmovin.player.core.serialization2.DestroySerializer
import com.bitmovin.player.core.serialization2.DeviceNameSerializer
import com.bitmovin.player.core.serialization2.DownloadFinishedSerializer
import com.bitmovin.player.core.serialization2.DrmDataParsedSerializer
import com.bitmovin.player.core.serialization2.DrmDataSerializer
import com.bitmovin.player.core.serialization2.DroppedVideoFramesSerializer
import com.bitmovin.player.core.serialization2.DurationChangedEventSerializer
import com.bitmovin.player.core.serialization2.DvrWindowExceededEventSerializer
import com.bitmovin.player.core.serialization2.EventMessageSerializer
import com.bitmovin.player.core.serialization2.FullscreenDisabledSerializer
import com.bitmovin.player.core.serialization2.FullscreenEnabledSerializer
import com.bitmovin.player.core.serialization2.FullscreenEnterSerializer
import com.bitmovin.player.core.serialization2.FullscreenExitSerializer
import com.bitmovin.player.core.serialization2.GeobFrameSerializer
import com.bitmovin.player.core.serialization2.HttpStatusCodeSerializer
import com.bitmovin.player.core.serialization2.ImaAdBreakSerializer
import com.bitmovin.player.core.serialization2.ImpressionSerializer
import com.bitmovin.player.core.serialization2.InactiveSerializer
import com.bitmovin.player.core.serialization2.LicenseValidatedSerializer
import com.bitmovin.player.core.serialization2.LicensingConfigSerializer
import com.bitmovin.player.core.serialization2.LinearAdUiConfigSerializer
import com.bitmovin.player.core.serialization2.LiveConfigSerializer
import com.bitmovin.player.core.serialization2.LoadErrorFallbackCustomSerializer
import com.bitmovin.player.core.serialization2.LowLatencyConfigSerializer
import com.bitmovin.player.core.serialization2.LowLatencySynchronizationConfigSerializer
import com.bitmovin.player.core.serialization2.MediaTrackRoleSerializer
import com.bitmovin.player.core.serialization2.MetadataParsedSerializer
import com.bitmovin.player.core.serialization2.MetadataSerializer
import com.bitmovin.player.core.serialization2.ModelNameSerializer
import com.bitmovin.player.core.serialization2.MutedEventSerializer
import com.bitmovin.player.core.serialization2.OfflineContentSerializer
import com.bitmovin.player.core.serialization2.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serialization2.PausedEventSerializer
import com.bitmovin.player.core.serialization2.PlayEventSerializer
import com.bitmovin.player.core.serialization2.PlaybackConfigSerializer
import com.bitmovin.player.core.serialization2.PlaybackFinishedSerializer
import com.bitmovin.player.core.serialization2.PlayerConfigSerializer
import com.bitmovin.player.core.serialization2.PlayerErrorEventSerializer
import com.bitmovin.player.core.serialization2.PlayerEventMetadataSerializer
import com.bitmovin.player.core.serialization2.PlayingSerializer
import com.bitmovin.player.core.serialization2.PlaylistTransitionSerializer
import com.bitmovin.player.core.serialization2.PictureInPictureAvailabilityChangedSerializer
import com.bitmovin.player.core.serialization2.PictureInPictureEnterSerializer
import com.bitmovin.player.core.serialization2.PictureInPictureExitSerializer
import com.bitmovin.player.core.serialization2.PrivFrameSerializer
import com.bitmovin.player.core.serialization2.ReadyEventSerializer
import com.bitmovin.player.core.serialization2.RemoteControlConfigSerializer
import com.bitmovin.player.core.serialization2.RenderFirstFrameSerializer
import com.bitmovin.player.core.serialization2.ScalingModeChangedSerializer
import com.bitmovin.player.core.serialization2.ScteMessageSerializer
import com.bitmovin.player.core.serialization2.SeekEventSerializer
import com.bitmovin.player.core.serialization2.SeekPositionSerializer
import com.bitmovin.player.core.serialization2.SeekedSerializer
import com.bitmovin.player.core.serialization2.SourceAddedSerializer
import com.bitmovin.player.core.serialization2.SourceConfigSerializer
import com.bitmovin.player.core.serialization2.SourceErrorEventSerializer
import com.bitmovin.player.core.serialization2.SourceEventLoadedSerializer
import com.bitmovin.player.core.serialization2.SourceLoadEventSerializer
import com.bitmovin.player.core.serialization2.SourceRemovedSerializer
import com.bitmovin.player.core.serialization2.SourceWarningEventSerializer
import com.bitmovin.player.core.serialization2.StallEndedSerializer
import com.bitmovin.player.core.serialization2.StallStartedSerializer
import com.bitmovin.player.core.serialization2.StyleConfigSerializer
import com.bitmovin.player.core.serialization2.SubtitleAddedSerializer
import com.bitmovin.player.core.serialization2.SubtitleChangedSerializer
import com.bitmovin.player.core.serialization2.SubtitleRemovedSerializer
import com.bitmovin.player.core.serialization2.SubtitleTrackAddedSerializer
import com.bitmovin.player.core.serialization2.SubtitleTrackChangedSerializer
import com.bitmovin.player.core.serialization2.SubtitleTrackRemovedSerializer
import com.bitmovin.player.core.serialization2.SubtitleTrackSerializer
import com.bitmovin.player.core.serialization2.SubtitleTracksChangedSerializer
import com.bitmovin.player.core.serialization2.SynchronizationConfigEntrySerializer
import com.bitmovin.player.core.serialization2.ThumbnailSerializer
import com.bitmovin.player.core.serialization2.ThumbnailTrackSerializer
import com.bitmovin.player.core.serialization2.TextInformationFrameSerializer
import com.bitmovin.player.core.serialization2.TimeChangedSerializer
import com.bitmovin.player.core.serialization2.TimeShiftEventSerializer
import com.bitmovin.player.core.serialization2.TimeShiftedEventSerializer
import com.bitmovin.player.core.serialization2.TweaksConfigSerializer
import com.bitmovin.player.core.serialization2.UniversalAdIdSerializer
import com.bitmovin.player.core.serialization2.UnloadedEventSerializer
import com.bitmovin.player.core.serialization2.UnmutedEventSerializer
import com.bitmovin.player.core.serialization2.UriSerializer
import com.bitmovin.player.core.serialization2.UrlLinkFrameSerializer
import com.bitmovin.player.core.serialization2.VideoDownloadQualityChangedSerializer
import com.bitmovin.player.core.serialization2.VideoPlaybackQualityChangedSerializer
import com.bitmovin.player.core.serialization2.VideoQualitiesChangedSerializer
import com.bitmovin.player.core.serialization2.VideoQualityAddedSerializer
import com.bitmovin.player.core.serialization2.VideoQualityChangedSerializer
import com.bitmovin.player.core.serialization2.VideoQualityRemovedSerializer
import com.bitmovin.player.core.serialization2.VideoQualitySerializer
import com.bitmovin.player.core.serialization2.VideoSizeChangedSerializer
import com.bitmovin.player.core.serialization2.ViewingDirectionSerializer
import com.bitmovin.player.core.serialization2.VrConfigSerializer
import com.bitmovin.player.core.serialization2.VrStereoChangedSerializer
import com.bitmovin.player.core.serialization2.VrViewingDirectionChangeSerializer
import com.bitmovin.player.core.serialization2.VrViewingDirectionChangedSerializer
import com.bitmovin.player.core.serialization2.VrViewingWindowConfigSerializer
import com.bitmovin.player.core.serialization2.WarningEventSerializer
import com.bitmovin.player.offline.OfflineContent

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import kotlin.reflect.KClass

/**
 * Lazily created Kotlinx Serialization `Json` instances configured with the contextual and
 * polymorphic serializers for player configs, sources, events, metadata, advertising,
 * offline content and CAF source options.
 */
object JsonFormats {

    /**
     * Kotlin's lazy without a mode argument is synchronized, so the module below is built at most
     * once per process even if several threads call getDefaultJson at the same time, and every
     * later access returns the same Json. If the build throws, for example because two subclasses
     * in one polymorphic base share a serial name, lazy stores nothing. Each later call then runs
     * the whole builder again and throws again, instead of returning a partly configured instance.
     */
    private val defaultJsonLazy: Lazy<Json> =
        lazy {
            // Json { } is constructed inside the lazy block, and kotlinx checks the module against
            // the configuration at that moment: a polymorphic subclass whose serializer descriptor
            // declares an element with the same name as the class discriminator, here jvmType, is
            // rejected. A serializer added below with a property called jvmType therefore fails on
            // the first getDefaultJson call, not when a value is first encoded.
            Json {
                // Two kinds of entries are collected here. contextual(Type, serializer) is
                // consulted only for that exact class, either when a property is annotated
                // @Contextual or when a serializer is looked up from the module. This is how
                // platform types with no generated serializer, such as Uri and Bitmap, get
                // handled. polymorphic(Base) { subclass(...) } is consulted only when the declared
                // type is Base, and it picks the subclass serializer from the jvmType value. A
                // class needs both kinds if it is ever declared both as itself and as a supertype.
                serializersModule = SerializersModule {
                    // Player events are first registered by their exact class, so code that
                    // already holds, say, an AdBreakStarted can encode and decode it without a
                    // discriminator lookup. These entries do not make the classes reachable
                    // through Event or PlayerEvent. That depends on the matching
                    // registerPolymorphic calls further down, which list the same classes with the
                    // same serializers in the same order. A new event class needs an entry in both
                    // places.
                    contextual(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer)
                    contextual(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer)
                    contextual(PlayerEvent.AdError::class, AdErrorSerializer)
                    contextual(PlayerEvent.AdStarted::class, AdStartedSerializer)
                    contextual(PlayerEvent.AdClicked::class, AdClickedSerializer)
                    contextual(PlayerEvent.AdFinished::class, AdFinishedSerializer)
                    contextual(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer)
                    contextual(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer)
                    contextual(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer)
                    contextual(PlayerEvent.AdQuartile::class, AdQuartileSerializer)
                    contextual(PlayerEvent.AdScheduled::class, AdScheduledSerializer)
                    contextual(PlayerEvent.AdSkipped::class, AdSkippedSerializer)
                    contextual(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer)
                    contextual(PlayerEvent.CastAvailable::class, CastAvailableSerializer)
                    contextual(PlayerEvent.CastPaused::class, CastPausedSerializer)
                    contextual(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer)
                    contextual(PlayerEvent.CastPlaying::class, CastPlayingSerializer)
                    contextual(PlayerEvent.CastStarted::class, CastStartedSerializer)
                    contextual(PlayerEvent.CastStart::class, CastStartSerializer)
                    contextual(PlayerEvent.CastStopped::class, CastStoppedSerializer)
                    contextual(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer)
                    contextual(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer)
                    contextual(PlayerEvent.CueEnter::class, CueEnterSerializer)
                    contextual(PlayerEvent.CueExit::class, CueExitSerializer)
                    contextual(PlayerEvent.Destroy::class, DestroySerializer)
                    contextual(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer)
                    contextual(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededEventSerializer)
                    // PlayerEvent.Error and SourceEvent.Error are distinct classes with distinct
                    // serializers. Both are later registered under the shared Event base, where
                    // each subclass serializer must have its own descriptor serial name, otherwise
                    // kotlinx throws IllegalArgumentException while the module is being built.
                    contextual(PlayerEvent.Error::class, PlayerErrorEventSerializer)
                    contextual(PlayerEvent.Warning::class, WarningEventSerializer)
                    contextual(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer)
                    contextual(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer)
                    contextual(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer)
                    contextual(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer)
                    contextual(PlayerEvent.Impression::class, ImpressionSerializer)
                    contextual(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer)
                    // PlayerEvent.Metadata is the event class and is a different KClass from the
                    // Metadata container registered with MetadataSerializer further down, so the
                    // two contextual keys do not collide.
                    contextual(PlayerEvent.Metadata::class, PlayerEventMetadataSerializer)
                    contextual(PlayerEvent.Muted::class, MutedEventSerializer)
                    contextual(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer)
                    contextual(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer)
                    contextual(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer)
                    contextual(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer)
                    contextual(PlayerEvent.Active::class, ActiveEventSerializer)
                    contextual(PlayerEvent.Inactive::class, InactiveSerializer)
                    contextual(PlayerEvent.SourceAdded::class, SourceAddedSerializer)
                    contextual(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer)
                    contextual(PlayerEvent.Play::class, PlayEventSerializer)
                    contextual(PlayerEvent.Playing::class, PlayingSerializer)
                    contextual(PlayerEvent.Paused::class, PausedEventSerializer)
                    contextual(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer)
                    contextual(PlayerEvent.Ready::class, ReadyEventSerializer)
                    contextual(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer)
                    contextual(PlayerEvent.Seek::class, SeekEventSerializer)
                    contextual(PlayerEvent.Seeked::class, SeekedSerializer)
                    contextual(PlayerEvent.StallEnded::class, StallEndedSerializer)
                    contextual(PlayerEvent.StallStarted::class, StallStartedSerializer)
                    contextual(PlayerEvent.TimeChanged::class, TimeChangedSerializer)
                    contextual(PlayerEvent.TimeShift::class, TimeShiftEventSerializer)
                    contextual(PlayerEvent.TimeShifted::class, TimeShiftedEventSerializer)
                    contextual(PlayerEvent.Unmuted::class, UnmutedEventSerializer)
                    contextual(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer)
                    contextual(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer)
                    contextual(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer)
                    contextual(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer)
                    contextual(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer)
                    contextual(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer)
                    // Source events follow the same two-step scheme as player events: exact-class
                    // contextual entries here, then polymorphic entries under Event and
                    // SourceEvent further down, with identical class and serializer pairs. Keeping
                    // both lists in step matters. A source event present only here can be encoded
                    // as its own type, but it fails with a SerializationException when it is
                    // encoded or decoded through Event or SourceEvent.
                    contextual(SourceEvent.AudioAdded::class, AudioAddedSerializer)
                    contextual(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer)
                    contextual(SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer)
                    contextual(SourceEvent.AudioChanged::class, AudioChangedSerializer)
                    contextual(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer)
                    contextual(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer)
                    contextual(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer)
                    contextual(SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer)
                    contextual(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer)
                    contextual(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer)
                    contextual(SourceEvent.AudioRemoved::class, AudioRemovedSerializer)
                    contextual(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer)
                    contextual(SourceEvent.DownloadFinished::class, DownloadFinishedSerializer)
                    contextual(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer)
                    contextual(SourceEvent.DurationChanged::class, DurationChangedEventSerializer)
                    contextual(SourceEvent.Error::class, SourceErrorEventSerializer)
                    contextual(SourceEvent.Warning::class, SourceWarningEventSerializer)
                    contextual(SourceEvent.Load::class, SourceLoadEventSerializer)
                    contextual(SourceEvent.Loaded::class, SourceEventLoadedSerializer)
                    contextual(SourceEvent.Unloaded::class, UnloadedEventSerializer)
                    contextual(SourceEvent.MetadataParsed::class, MetadataParsedSerializer)
                    contextual(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer)
                    contextual(SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer)
                    contextual(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer)
                    contextual(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer)
                    contextual(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer)
                    contextual(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer)
                    contextual(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer)
                    contextual(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer)
                    contextual(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer)
                    contextual(SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer)
                    contextual(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer)
                    contextual(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer)
                    // Using a PolymorphicSerializer as the contextual serializer for the base
                    // types means a @Contextual property typed Event is written as an object
                    // carrying a jvmType key. It is read back by looking that key up among the
                    // Event subclasses registered below. That scope ends up with 98 subclasses, 65
                    // player events and 33 source events, so a value declared as Event can be any
                    // event of either family.
                    contextual(Event::class, PolymorphicSerializer(Event::class))
                    // The PlayerEvent scope holds only the 65 player events. Decoding an object
                    // whose jvmType names a source event through this serializer fails, even
                    // though the same JSON decodes through Event.
                    contextual(PlayerEvent::class, PolymorphicSerializer(PlayerEvent::class))
                    // The SourceEvent scope is limited to the 33 source events registered below,
                    // so a player event cannot be resolved when the declared type is SourceEvent.
                    contextual(SourceEvent::class, PolymorphicSerializer(SourceEvent::class))
                    // This entry covers DefaultSource only where it is the declared type. Where
                    // the declared type is Source or CastSourceItem, the polymorphic registration
                    // further down is used instead, and the JSON then carries a jvmType key.
                    contextual(DefaultSource::class, DefaultSourceSerializer)
                    contextual(SubtitleTrack::class, SubtitleTrackSerializer)
                    contextual(MediaTrackRole::class, MediaTrackRoleSerializer)
                    // VideoQuality here and AudioQuality just below get exact-type entries, and
                    // they are also the only two subclasses of the Quality polymorphic base
                    // registered further down. Under Quality, a jvmType that names neither of them
                    // fails to decode.
                    contextual(VideoQuality::class, VideoQualitySerializer)
                    contextual(AudioTrack::class, AudioTrackSerializer)
                    contextual(Thumbnail::class, ThumbnailSerializer)
                    contextual(ViewingDirection::class, ViewingDirectionSerializer)
                    // PlayerConfig and the config types registered after it are each keyed by
                    // their exact class. Contextual lookup does not walk the class hierarchy, so
                    // an instance of a subclass of one of these types does not match its parent's
                    // entry.
                    contextual(PlayerConfig::class, PlayerConfigSerializer)
                    // SourceConfig and OfflineSourceConfig each get a contextual entry for their
                    // own declared type. Where polymorphic handling applies with SourceConfig as
                    // the base, only OfflineSourceConfig can be named by jvmType, through the
                    // polymorphic block further down.
                    contextual(SourceConfig::class, SourceConfigSerializer)
                    contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                    contextual(AudioQuality::class, AudioQualitySerializer)
                    // android.net.Uri has no generated serializer, so a Uri property must be
                    // marked @Contextual, or be given a serializer explicitly, for this entry to
                    // be used when encoding with this Json.
                    contextual(Uri::class, UriSerializer)
                    contextual(StyleConfig::class, StyleConfigSerializer)
                    contextual(PlaybackConfig::class, PlaybackConfigSerializer)
                    contextual(LicensingConfig::class, LicensingConfigSerializer)
                    contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
                    contextual(RemoteControlConfig::class, RemoteControlConfigSerializer)
                    contextual(AdaptationConfig::class, AdaptationConfigSerializer)
                    contextual(LiveConfig::class, LiveConfigSerializer)
                    contextual(TweaksConfig::class, TweaksConfigSerializer)
                    contextual(BufferConfig::class, BufferConfigSerializer)
                    contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
                    contextual(VrConfig::class, VrConfigSerializer)
                    contextual(AdItem::class, AdItemSerializer)
                    contextual(LowLatencyConfig::class, LowLatencyConfigSerializer)
                    contextual(SynchronizationConfigEntry::class, SynchronizationConfigEntrySerializer)
                    // ModelName and DeviceName are the two DeviceDescription variants registered
                    // in this module. These entries serve properties declared with the exact
                    // variant type, while the DeviceDescription polymorphic blocks below serve
                    // properties declared as DeviceDescription.
                    contextual(DeviceDescription.ModelName::class, ModelNameSerializer)
                    contextual(DeviceDescription.DeviceName::class, DeviceNameSerializer)
                    // The base type gets a PolymorphicSerializer rather than a concrete one. A
                    // @Contextual LoadErrorFallbackConfig property is therefore written with a
                    // jvmType key and decoded to HttpStatusCode or Custom depending on it, using
                    // the polymorphic block registered further down. The two concrete entries that
                    // follow apply only when the declared type is the concrete class.
                    contextual(LoadErrorFallbackConfig::class, PolymorphicSerializer(LoadErrorFallbackConfig::class))
                    contextual(LoadErrorFallbackConfig.HttpStatusCode::class, HttpStatusCodeSerializer)
                    contextual(LoadErrorFallbackConfig.Custom::class, LoadErrorFallbackCustomSerializer)
                    // Same pattern as LoadErrorFallbackConfig: a property declared as
                    // BandwidthMeterType dispatches on jvmType between Default and Experimental,
                    // and both are registered under that base near the end of the non-event
                    // polymorphic section.
                    contextual(BandwidthMeterType::class, PolymorphicSerializer(BandwidthMeterType::class))
                    contextual(BandwidthMeterType.Default::class, BandwidthMeterDefaultSerializer)
                    contextual(BandwidthMeterType.Experimental::class, BandwidthMeterExperimentalSerializer)
                    contextual(BufferMediaTypeConfig::class, BufferMediaTypeConfigSerializer)
                    contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
                    contextual(AdSource::class, AdSourceSerializer)
                    contextual(LowLatencySynchronizationConfig::class, LowLatencySynchronizationConfigSerializer)
                    // Bitmap, like Uri, is a platform class without a generated serializer. A
                    // Bitmap property encoded with this Json reaches BitmovinSerializer's
                    // counterpart, BitmapSerializer, only when it is marked @Contextual, and the
                    // encoded form is whatever that serializer defines.
                    contextual(Bitmap::class, BitmapSerializer)
                    contextual(SeekPosition::class, SeekPositionSerializer)
                    contextual(AdBreakImpl::class, AdBreakSerializer)
                    // The ad-break entries pair classes with serializers whose names do not line
                    // up: AdBreakConfigImpl uses DefaultImaAdBreakSerializer, and BitmovinAdBreak
                    // on the next line uses ImaAdBreakSerializer. The polymorphic registrations
                    // below reuse exactly these pairs, so contextual and polymorphic encoding of
                    // the same class produce the same fields.
                    contextual(AdBreakConfigImpl::class, DefaultImaAdBreakSerializer)
                    contextual(BitmovinAdBreak::class, ImaAdBreakSerializer)
                    contextual(AdTag::class, AdTagSerializer)
                    contextual(DefaultAdConfig::class, DefaultAdConfigSerializer)
                    contextual(ImaAdBreakConfig2::class, DefaultImaAdBreakConfigSerializer)
                    contextual(AdDataTypeImpl::class, DefaultImaAdDataSerializer)
                    contextual(DefaultLinearAd::class, DefaultLinearAdSerializer)
                    contextual(DefaultOverlayAd::class, DefaultOverlayAdSerializer)
                    contextual(AdSystem::class, AdSystemSerializer)
                    contextual(Advertiser::class, AdvertiserSerializer)
                    // This repeats the AdvertisingConfig entry made earlier with the same
                    // serializer object. kotlinx accepts a second contextual registration for a
                    // class only when the serializer is equal to the first. If one of the two is
                    // changed to a different serializer, module construction throws
                    // SerializerAlreadyRegisteredException.
                    contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
                    contextual(Creative::class, CreativeSerializer)
                    contextual(UniversalAdId::class, UniversalAdIdSerializer)
                    contextual(AdSurvey::class, AdSurveySerializer)
                    contextual(AnalyticsLicenseData::class, AnalyticsLicenseDataSerializer)
                    contextual(DrmData::class, DrmDataSerializer)

                    // Metadata serializers
                    contextual(ApicFrame::class, ApicFrameSerializer)
                    // ID3 frame types are keyed by exact class here and are also registered
                    // polymorphically below under both Metadata.Entry and Id3Frame. The contextual
                    // entries help only callers that already know the concrete frame type.
                    contextual(BinaryFrame::class, BinaryFrameSerializer)
                    contextual(ChapterFrame::class, ChapterFrameSerializer)
                    contextual(ChapterTocFrame::class, ChapterTocFrameSerializer)
                    contextual(CommentFrame::class, CommentFrameSerializer)
                    contextual(DateRangeMetadata::class, DateRangeMetadataSerializer)
                    contextual(EventMessage::class, EventMessageSerializer)
                    contextual(GeobFrame::class, GeobFrameSerializer)
                    contextual(PrivFrame::class, PrivFrameSerializer)
                    contextual(ScteMessage::class, ScteMessageSerializer)
                    // Metadata is the container type. Values declared as Metadata.Entry do not use
                    // the contextual frame entries above: they go through the Metadata.Entry
                    // polymorphic scope built just below, where jvmType picks the concrete entry
                    // serializer.
                    contextual(Metadata::class, MetadataSerializer)
                    contextual(CastPayload::class, CastPayloadSerializer)
                    contextual(LinearAdUiConfig::class, LinearAdUiConfigSerializer)

                    // Polymorphic metadata serializers
                    polymorphic(Metadata.Entry::class) {
                        // DateRangeMetadata, EventMessage and ScteMessage are registered under
                        // Metadata.Entry only, not under Id3Frame, so they cannot be decoded where
                        // the declared type is Id3Frame. The ID3 frames that follow go under both
                        // bases.
                        subclass(DateRangeMetadata::class, DateRangeMetadataSerializer)
                        subclass(EventMessage::class, EventMessageSerializer)
                        subclass(ScteMessage::class, ScteMessageSerializer)
                    }
                    // Inside the SerializersModule lambda, this is the SerializersModuleBuilder,
                    // which registerPolymorphic needs to open one polymorphic block per base. Each
                    // call is equivalent to separate polymorphic { subclass(...) } blocks, here
                    // for Metadata.Entry and Id3Frame. Blocks for one base accumulate, so after
                    // the nine ID3 calls and the block above, the Metadata.Entry scope holds
                    // twelve subclasses and the Id3Frame scope holds nine.
                    registerPolymorphic(
                        this,
                        ApicFrame::class,
                        ApicFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )
                    registerPolymorphic(
                        this,
                        BinaryFrame::class,
                        BinaryFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )
                    registerPolymorphic(
                        this,
                        ChapterFrame::class,
                        ChapterFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )
                    registerPolymorphic(
                        this,
                        ChapterTocFrame::class,
                        ChapterTocFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )
                    registerPolymorphic(
                        this,
                        CommentFrame::class,
                        CommentFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )
                    registerPolymorphic(
                        this,
                        GeobFrame::class,
                        GeobFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )
                    registerPolymorphic(
                        this,
                        PrivFrame::class,
                        PrivFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )
                    // TextInformationFrame, and UrlLinkFrame below it, have no contextual entry in
                    // this module, so this Json resolves them only through jvmType under
                    // Metadata.Entry or Id3Frame.
                    registerPolymorphic(
                        this,
                        TextInformationFrame::class,
                        TextInformationFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )
                    registerPolymorphic(
                        this,
                        UrlLinkFrame::class,
                        UrlLinkFrameSerializer,
                        Metadata.Entry::class,
                        Id3Frame::class,
                    )

                    // A property declared as DeviceDescription is written with a jvmType naming
                    // ModelName or DeviceName and read back by that name. Only these two variants
                    // are resolvable under this base.
                    polymorphic(DeviceDescription::class) {
                        subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
                        subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
                    }

                    // DefaultOverlayAd is reachable through the general Ad base and the narrower
                    // OverlayAd base. The Ad scope ends up holding DefaultOverlayAd and
                    // DefaultLinearAd, so their serializers need different serial names for
                    // jvmType to tell them apart.
                    registerPolymorphic(
                        this,
                        DefaultOverlayAd::class,
                        DefaultOverlayAdSerializer,
                        Ad::class,
                        OverlayAd::class,
                    )
                    // DefaultLinearAd is registered under three bases, including
                    // LinearAdVariantImpl used as a base class here. A value declared with any of
                    // those three types can therefore be encoded as a DefaultLinearAd and decoded
                    // back by its jvmType.
                    registerPolymorphic(
                        this,
                        DefaultLinearAd::class,
                        DefaultLinearAdSerializer,
                        Ad::class,
                        LinearAd::class,
                        LinearAdVariantImpl::class,
                    )
                    // AdBreakImpl and BitmovinAdBreak, registered next, both sit under AdBreak and
                    // AdConfig. The jvmType value, taken from each serializer's serial name, is
                    // the only thing that tells the two apart when decoding.
                    registerPolymorphic(
                        this,
                        AdBreakImpl::class,
                        AdBreakSerializer,
                        AdBreak::class,
                        AdConfig::class,
                    )
                    registerPolymorphic(
                        this,
                        BitmovinAdBreak::class,
                        ImaAdBreakSerializer,
                        AdBreak::class,
                        AdConfig::class,
                    )
                    // AdBreakConfigImpl is registered under eight bases, the widest spread in the
                    // module. Adding up the calls in this group, the AdConfig scope holds five
                    // subclasses (AdBreakImpl, BitmovinAdBreak, AdBreakConfigImpl,
                    // DefaultAdConfig, ImaAdBreakConfig2) and AdBreak holds three (AdBreakImpl,
                    // BitmovinAdBreak, AdBreakConfigImpl). ImaAdBreak holds only
                    // AdBreakConfigImpl, so when the declared type is ImaAdBreak, a jvmType naming
                    // any other class fails to decode.
                    registerPolymorphic(
                        this,
                        AdBreakConfigImpl::class,
                        DefaultImaAdBreakSerializer,
                        AdConfig::class,
                        AdBreak::class,
                        AdTagConfig::class,
                        AdBreakConfig::class,
                        ImaAdTagConfig::class,
                        ImaAdBreakConfig::class,
                        ImaAdBreak::class,
                        ImaAdBreakConfig2::class,
                    )
                    // DefaultAdConfig is registered under AdConfig only. A property declared with
                    // one of the narrower ad-config types cannot be decoded into a
                    // DefaultAdConfig.
                    registerPolymorphic(
                        this,
                        DefaultAdConfig::class,
                        DefaultAdConfigSerializer,
                        AdConfig::class,
                    )
                    // ImaAdBreakConfig2 is registered with its own class as one of the bases, as
                    // well as under five other types. Together with the AdBreakConfigImpl block
                    // above, each of those six scopes holds both ImaAdBreakConfig2 and
                    // AdBreakConfigImpl, and jvmType selects between them.
                    registerPolymorphic(
                        this,
                        ImaAdBreakConfig2::class,
                        DefaultImaAdBreakConfigSerializer,
                        AdConfig::class,
                        AdTagConfig::class,
                        AdBreakConfig::class,
                        ImaAdTagConfig::class,
                        ImaAdBreakConfig::class,
                        ImaAdBreakConfig2::class,
                    )
                    // AdDataTypeImpl is registered under both AdData and VastAdData. The separate
                    // AdData block below adds CustomAdDataImpl to the same AdData scope, because
                    // polymorphic blocks for one base accumulate rather than replace each other.
                    polymorphic(AdData::class) {
                        subclass(AdDataTypeImpl::class, DefaultImaAdDataSerializer)
                    }
                    polymorphic(VastAdData::class) {
                        subclass(AdDataTypeImpl::class, DefaultImaAdDataSerializer)
                    }
                    // CustomAdDataImpl is added to AdData only. It can be resolved when the
                    // declared type is AdData, but not when the declared type is VastAdData.
                    polymorphic(AdData::class) {
                        subclass(CustomAdDataImpl::class, DefaultBitmovinAdDataSerializer)
                    }

                    // DefaultSource is the only subclass registered under CastSourceItem and
                    // Source. A value declared as either type is written with DefaultSource's
                    // serial name as jvmType, and any other jvmType fails to decode.
                    registerPolymorphic(
                        this,
                        DefaultSource::class,
                        DefaultSourceSerializer,
                        CastSourceItem::class,
                        Source::class,
                    )
                    // OfflineSourceConfig is the only subclass registered under SourceConfig in
                    // this module. The source and offline instances below register the same single
                    // subclass.
                    polymorphic(SourceConfig::class) {
                        subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                    }
                    // Quality has exactly two registered subclasses, AudioQuality and
                    // VideoQuality, and each uses the same serializer as its contextual entry
                    // above.
                    polymorphic(Quality::class) {
                        subclass(AudioQuality::class, AudioQualitySerializer)
                        subclass(VideoQuality::class, VideoQualitySerializer)
                    }
                    // This repeats the DeviceDescription block above with identical serializer
                    // objects. kotlinx tolerates re-registering a subclass under the same base
                    // only with an equal serializer, and throws
                    // SerializerAlreadyRegisteredException otherwise, so a change to one block has
                    // to be copied to the other.
                    polymorphic(DeviceDescription::class) {
                        subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
                        subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
                    }
                    // These subclasses give the contextual
                    // PolymorphicSerializer(LoadErrorFallbackConfig) entry above something to
                    // dispatch to. Any encode or decode through it resolves to HttpStatusCode or
                    // Custom, or fails if the class or jvmType is neither.
                    polymorphic(LoadErrorFallbackConfig::class) {
                        subclass(LoadErrorFallbackConfig.HttpStatusCode::class, HttpStatusCodeSerializer)
                        subclass(LoadErrorFallbackConfig.Custom::class, LoadErrorFallbackCustomSerializer)
                    }
                    // These subclasses complete the contextual
                    // PolymorphicSerializer(BandwidthMeterType) entry above. Default and
                    // Experimental are the only jvmType targets under this base.
                    polymorphic(BandwidthMeterType::class) {
                        subclass(BandwidthMeterType.Default::class, BandwidthMeterDefaultSerializer)
                        subclass(BandwidthMeterType.Experimental::class, BandwidthMeterExperimentalSerializer)
                    }

                    // Polymorphic registration for events
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    // Each player event is registered under Event and under PlayerEvent. kotlinx
                    // searches only the scope of the declared base class, never its supertypes or
                    // sibling bases, so both registrations are needed for the event to decode from
                    // a value declared as either type.
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdError::class, AdErrorSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdStarted::class, AdStartedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdClicked::class, AdClickedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdFinished::class, AdFinishedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdQuartile::class, AdQuartileSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdScheduled::class, AdScheduledSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AdSkipped::class, AdSkippedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastAvailable::class, CastAvailableSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastPaused::class, CastPausedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastPlaying::class, CastPlayingSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastStarted::class, CastStartedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastStart::class, CastStartSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastStopped::class, CastStoppedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CueEnter::class, CueEnterSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.CueExit::class, CueExitSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Destroy::class, DestroySerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    // PlayerEvent.Error lands in the Event scope next to SourceEvent.Error,
                    // registered further down. Their two serializers must therefore produce
                    // different serial names, or the module build fails on the first
                    // getDefaultJson call.
                    registerPolymorphic(
                        this,
                        PlayerEvent.Error::class, PlayerErrorEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Warning::class, WarningEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.FullscreenExit::class, FullscreenExitSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Impression::class, ImpressionSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Metadata::class, PlayerEventMetadataSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Muted::class, MutedEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Active::class, ActiveEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Inactive::class, InactiveSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.SourceAdded::class, SourceAddedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.SourceRemoved::class, SourceRemovedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Play::class, PlayEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Playing::class, PlayingSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Paused::class, PausedEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Ready::class, ReadyEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Seek::class, SeekEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Seeked::class, SeekedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.StallEnded::class, StallEndedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.StallStarted::class, StallStartedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.TimeChanged::class, TimeChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.TimeShift::class, TimeShiftEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.TimeShifted::class, TimeShiftedEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.Unmuted::class, UnmutedEventSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer,
                        Event::class, PlayerEvent::class,
                    )
                    // Source events are registered under Event and SourceEvent, never under
                    // PlayerEvent. A jvmType naming a source event decodes through Event or
                    // SourceEvent, but not through PlayerEvent.
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioAdded::class, AudioAddedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioChanged::class, AudioChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioRemoved::class, AudioRemovedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.DownloadFinished::class, DownloadFinishedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.DurationChanged::class, DurationChangedEventSerializer,
                        Event::class, SourceEvent::class,
                    )
                    // SourceEvent.Error shares the Event scope with PlayerEvent.Error, so
                    // SourceErrorEventSerializer and PlayerErrorEventSerializer must keep distinct
                    // serial names.
                    registerPolymorphic(
                        this,
                        SourceEvent.Error::class, SourceErrorEventSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.Warning::class, SourceWarningEventSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.Load::class, SourceLoadEventSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.Loaded::class, SourceEventLoadedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.Unloaded::class, UnloadedEventSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.MetadataParsed::class, MetadataParsedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer,
                        Event::class, SourceEvent::class,
                    )
                    registerPolymorphic(
                        this,
                        SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer,
                        Event::class, SourceEvent::class,
                    )
                }
                // Keys in the input that the target class does not declare are skipped instead of
                // raising a SerializationException. This does not cover the jvmType value itself:
                // an unknown discriminator still fails, because no polymorphicDefault handler is
                // registered in this module.
                ignoreUnknownKeys = true
                // Every polymorphic object is written with a jvmType property whose value is the
                // chosen subclass serializer's descriptor serial name, and decoding reads that key
                // to pick the serializer. For example, encoding a Ready event through
                // PolymorphicSerializer(Event::class) gives an object containing jvmType set to
                // ReadyEventSerializer's serial name plus that serializer's own fields. The other
                // three instances use the same key, so their polymorphic JSON stays readable by
                // any of them that registers the same subclass.
                classDiscriminator = "jvmType"
                // Lenient mode affects only decoding. It accepts input that strict JSON would
                // reject, such as unquoted string values and quoted boolean literals.
                isLenient = true
            }
        }

    /**
     * This is a separate Json whose module is limited to source-config related entries, with no
     * events, advertising, Uri or Bitmap entries. A type that needs any of those resolves only
     * through getDefaultJson. Its flags match the default instance, so SourceConfig JSON written
     * by either can be read by the other as long as both register the classes involved.
     */
    private val sourceJsonLazy: Lazy<Json> = lazy {
        Json {
            serializersModule = SerializersModule {
                contextual(SourceConfig::class, SourceConfigSerializer)
                contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
                contextual(VrConfig::class, VrConfigSerializer)
                contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
                // SubtitleTrack is registered in this instance but not in the offline one below,
                // so a @Contextual SubtitleTrack property resolves only here and in the default
                // instance.
                contextual(SubtitleTrack::class, SubtitleTrackSerializer)
                // This mirrors the default instance: under SourceConfig, only OfflineSourceConfig
                // can be named by jvmType.
                polymorphic(SourceConfig::class) {
                    subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                }
            }
            // These are the same three flags as the default instance, so unknown keys are skipped,
            // input is parsed leniently, and jvmType is the discriminator key here too.
            ignoreUnknownKeys = true
            classDiscriminator = "jvmType"

            isLenient = true
        }
    }

    /**
     * This instance is like the source one but adds OfflineContent and leaves out SubtitleTrack.
     * Each of the four modules is built on its own, so registering a type in one instance does not
     * make it visible to the others.
     */
    private val offlineJsonLazy: Lazy<Json> = lazy {
        Json {
            serializersModule = SerializersModule {
                // OfflineContent has its contextual entry only in this instance. Encoding it with
                // the default or source Json finds no contextual serializer for it.
                contextual(OfflineContent::class, OfflineContentSerializer)
                contextual(SourceConfig::class, SourceConfigSerializer)
                contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
                contextual(VrConfig::class, VrConfigSerializer)
                contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
                polymorphic(SourceConfig::class) {
                    subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
                }
            }
            ignoreUnknownKeys = true
            classDiscriminator = "jvmType"

            isLenient = true
        }
    }

    /**
     * This instance holds a single contextual entry and no polymorphic scope. Beyond
     * CafSourceOptions, it resolves only classes with generated serializers, and any value
     * declared through a polymorphic base fails here.
     */
    private val cafJsonLazy: Lazy<Json> = lazy {
        Json {
            serializersModule = SerializersModule {
                contextual(CafSourceOptions::class, CafSourceOptionsSerializer)
            }
            ignoreUnknownKeys = true
            classDiscriminator = "jvmType"

            isLenient = true
        }
    }

    /**
     * Returns the Json instance configured for de-/serializing player configs, sources, events,
     * metadata and advertising objects.
     */
    fun getDefaultJson(): Json {
        // The first call, on any thread, runs the one-time module build above. Later calls return
        // the cached instance, and kotlinx Json instances can be shared across threads.
        return defaultJsonLazy.value
    }

    /**
     * Returns the Json instance configured for de-/serializing any object related to the [Player] sources or source metadata.
     */
    fun getSourceJson(): Json {
        // This returns the cached source Json and builds it on first use, independently of the
        // other three instances.
        return sourceJsonLazy.value
    }

    /**
     * Returns the Json instance configured for de-/serializing any object related to [OfflineContent].
     */
    fun getOfflineJson(): Json {
        // This returns the cached offline Json and builds it on first use. Calling it does not
        // build the default module.
        return offlineJsonLazy.value
    }

    /**
     * Returns the Json instance configured for de-/serializing [CafSourceOptions].
     */
    fun getCafJson(): Json {
        // This returns the cached CAF Json and builds its one-entry module on first use.
        return cafJsonLazy.value
    }

    /**
     * Registers [serializer] for [kclass] as a polymorphic subclass of each of [polymorphicClasses].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> registerPolymorphic(
        builder: SerializersModuleBuilder,
        kclass: KClass<T>,
        serializer: KSerializer<T>,
        vararg polymorphicClasses: KClass<*>,
    ) {
        // One polymorphic block is opened per listed base, so a class listed with three bases ends
        // up in three independent scopes. With an empty vararg, nothing is registered and the call
        // has no effect.
        polymorphicClasses.forEach { polymorphicClass ->
            builder.polymorphic(polymorphicClass as KClass<Any>) {
                // The unchecked cast to KClass<Any> lets subclass accept any T, because subclass
                // only requires T to be a subtype of the block's base. Type arguments are erased
                // at runtime, so nothing here checks that kclass actually extends
                // polymorphicClass, and that relationship rests entirely on the caller's
                // arguments.
                subclass(kclass, serializer)
            }
        }
    }
}
