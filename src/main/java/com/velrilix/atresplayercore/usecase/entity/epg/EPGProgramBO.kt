/*
 * Describes one guide programme: channel, title, start and end times in milliseconds, images,
 * links and an optional episode title. Values are staged in the nested Builder and copied into a
 * new instance by build. Six String fields are lateinit with no default, so build requires
 * channelId, title, channelImageUrl, description, contentLink and formatLink to be set first, and
 * reading an unset one throws UninitializedPropertyAccessException. equals, hashCode and toString
 * read those same fields, so they work only on instances created through build.
 */
package com.velrilix.atresplayercore.usecase.entity.epg

import com.velrilix.atresplayercore.usecase.entity.ImagesListBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO

class EPGProgramBO() {

    private lateinit var channelId: String
    private lateinit var title: String
    /**
     * Both times default to 0 when the Builder never sets them; as Long values they compare by
     * value and hash by folding their high and low 32 bits.
     */
    private var startTimeUtcMillis = 0L
    private var endTimeUtcMillis = 0L
    private var posterArts: ImagesListBO? = null
    private lateinit var channelImageUrl: String
    private var programLogoUrl: String? = null
    private lateinit var description: String
    private lateinit var contentLink: String
    private var recording: LinkBO? = null
    private var liveUrl: String? = null
    private lateinit var formatLink: String
    private var episodeTitle: String? = null

    /**
     * Every setter overwrites the earlier value and returns the same Builder for chaining;
     * nullable fields may be left unset and then stay null.
     */
    class Builder{

        private lateinit var channelId: String
        private lateinit var title: String
        private var startTimeUtcMillis = 0L
        private var endTimeUtcMillis = 0L
        private var posterArts: ImagesListBO? = null
        private lateinit var channelImageUrl: String
        private var programLogoUrl: String? = null
        private lateinit var description: String
        private lateinit var contentLink: String
        private var recording: LinkBO? = null
        private var liveUrl: String? = null
        private lateinit var formatLink: String
        private var episodeTitle: String? = null

        /**
         * The six non-null String setters fill lateinit fields; their getters further down throw
         * if called before the matching setter.
         */
        fun channelId(value: String): Builder{
            channelId = value
            return this
        }
        fun title(value: String): Builder{
            title = value
            return this
        }
        fun startTimeUtcMillis(value: Long): Builder{
            startTimeUtcMillis = value
            return this
        }
        fun endTimeUtcMillis(value: Long): Builder{
            endTimeUtcMillis = value
            return this
        }
        fun posterArts(value: ImagesListBO?): Builder{
            posterArts = value
            return this
        }
        fun channelImageUrl(value: String): Builder{
            channelImageUrl = value
            return this
        }
        fun programLogoUrl(value: String?): Builder{
            programLogoUrl = value
            return this
        }
        fun description(value: String): Builder{
            description = value
            return this
        }
        fun contentLink(value: String): Builder {
            contentLink = value
            return this
        }
        fun recording(value: LinkBO?): Builder {
            recording = value
            return this
        }
        fun liveUrl(value: String?): Builder{
            liveUrl = value
            return this
        }
        fun formatLink(value: String): Builder {
            formatLink = value
            return this
        }
        fun episodeTitle(value: String?): Builder{
            episodeTitle = value
            return this
        }

        /**
         * Getters for the staged values; the lateinit ones throw
         * UninitializedPropertyAccessException while unset, which is how a missing required value
         * surfaces during build.
         */
        fun channelId(): String  = channelId
        fun title(): String  = title
        fun startTimeUtcMillis(): Long  = startTimeUtcMillis
        fun endTimeUtcMillis(): Long  = endTimeUtcMillis
        fun posterArts(): ImagesListBO?  = posterArts
        fun channelImageUrl(): String  = channelImageUrl
        fun programLogoUrl(): String?  = programLogoUrl
        fun description(): String  = description
        fun contentLink(): String  = contentLink
        fun recording(): LinkBO? = recording
        fun liveUrl(): String?  = liveUrl
        fun formatLink(): String  = formatLink
        fun episodeTitle(): String?  = episodeTitle

        /**
         * Copies field by field in declaration order, so the exception names the first unset
         * lateinit field in that order; this@Builder is needed because, inside apply, a bare name
         * resolves to the new programme's own field.
         */
        fun build(): EPGProgramBO = EPGProgramBO().apply {
            this.channelId = this@Builder.channelId()
            this.title = this@Builder.title()
            this.startTimeUtcMillis = this@Builder.startTimeUtcMillis()
            this.endTimeUtcMillis = this@Builder.endTimeUtcMillis()
            this.posterArts = this@Builder.posterArts()
            this.channelImageUrl = this@Builder.channelImageUrl()
            this.programLogoUrl = this@Builder.programLogoUrl()
            this.description = this@Builder.description()
            this.contentLink = this@Builder.contentLink()
            this.recording = this@Builder.recording()
            this.liveUrl = this@Builder.liveUrl()
            this.formatLink = this@Builder.formatLink()
            this.episodeTitle = this@Builder.episodeTitle()
        }

    }

    /**
     * Compares all thirteen fields, channelId first, and returns at the first difference; two
     * programmes with the same data but different start times are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EPGProgramBO) return false

        if(channelId != other.channelId) return  false
        if(title != other.title) return  false
        if(startTimeUtcMillis != other.startTimeUtcMillis) return  false
        if(endTimeUtcMillis != other.endTimeUtcMillis) return  false
        if(posterArts != other.posterArts) return  false
        if(channelImageUrl != other.channelImageUrl) return  false
        if(programLogoUrl != other.programLogoUrl) return  false
        if(description != other.description) return  false
        if(contentLink != other.contentLink) return  false
        if(recording != other.recording) return  false
        if(liveUrl != other.liveUrl) return  false
        if(formatLink != other.formatLink) return  false
        if(episodeTitle != other.episodeTitle) return  false

        return true
    }

    /**
     * Example: startTimeUtcMillis of 0 adds 0 and a nullable field left null adds 0; any other
     * Long contributes its high 32 bits XOR its low 32 bits.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + startTimeUtcMillis.hashCode()
        result = 31 * result + endTimeUtcMillis.hashCode()
        result = 31 * result + (posterArts?.hashCode() ?: 0)
        result = 31 * result + channelImageUrl.hashCode()
        result = 31 * result + (programLogoUrl?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + contentLink.hashCode()
        result = 31 * result + (recording?.hashCode() ?: 0)
        result = 31 * result + (liveUrl?.hashCode() ?: 0)
        result = 31 * result + formatLink.hashCode()
        result = 31 * result + (episodeTitle?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads the lateinit fields too, so calling it on an instance made with the no-arg constructor
     * throws instead of printing.
     */
    override fun toString(): String = "EPGProgramBO(channelId=$channelId, title=$title, startTimeUtcMillis=$startTimeUtcMillis, endTimeUtcMillis=$endTimeUtcMillis, posterArts=$posterArts, channelImageUrl=$channelImageUrl, programLogoUrl=$programLogoUrl, description=$description, contentLink=$contentLink, recording=$recording, liveUrl=$liveUrl, formatLink=$formatLink, episodeTitle=$episodeTitle)"
}
