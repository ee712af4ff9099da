/*
 * Describes a channel page: titles, descriptions, SEO texts, rows, an image and video links. The
 * values are collected in the nested Builder through chained setters, and build copies every
 * staged value into a fresh instance whose fields are private. equals, hashCode and toString all
 * cover the same twelve fields. build does not reset the Builder, so calling it again yields
 * another instance with the values set so far.
 */
package com.velrilix.atresplayercore.usecase.entity.epg

import com.velrilix.atresplayercore.usecase.entity.ImageBO

class EPGPageChannelBO() {

    private var title: String? = null
    private var seoTitle: String? = null
    private var description: String? = null
    private var seoDescription: String? = null
    /**
     * row starts as an empty list rather than null, so equality and hashing need no null branch
     * for it.
     */
    private var row: List<Any?> = listOf()
    private var image: ImageBO? = null
    private var pageType: String? = null
    private var mainChannel: String? = null
    private var urlVideo: String? = null
    private var ads: String? = null
    /**
     * Unlike the other texts this one is non-null, so it needs a default value and its hash needs
     * no null branch.
     */
    private var urlVideoStartOver: String = ""
    private var urlLiveDeeplink: String? = null

    /**
     * Mutable staging area: each setter overwrites the previous value and returns the same
     * Builder, so the last call for a field wins, and unset fields keep the same defaults as the
     * page class.
     */
    class Builder{

        private var title: String? = null
        private var seoTitle: String? = null
        private var description: String? = null
        private var seoDescription: String? = null
        private var row: List<Any?> = listOf()
        private var image: ImageBO? = null
        private var pageType: String? = null
        private var mainChannel: String? = null
        private var urlVideo: String? = null
        private var ads: String? = null
        private var urlVideoStartOver: String = ""
        private var urlLiveDeeplink: String? = null

        fun title(value: String?): Builder{
            title = value
            return this
        }
        fun seoTitle(value: String?): Builder{
            seoTitle = value
            return this
        }
        fun description(value: String?): Builder{
            description = value
            return this
        }
        fun seoDescription(value: String?): Builder{
            seoDescription = value
            return this
        }
        fun row(value: List<Any?>): Builder{
            row = value
            return this
        }
        fun image(value: ImageBO?): Builder{
            image = value
            return this
        }
        fun pageType(value: String?): Builder{
            pageType = value
            return this
        }
        fun mainChannel(value: String?): Builder{
            mainChannel = value
            return this
        }
        fun urlVideo(value: String?): Builder{
            urlVideo = value
            return this
        }
        fun ads(value: String?): Builder{
            ads = value
            return this
        }
        fun urlVideoStartOver(value: String): Builder{
            urlVideoStartOver = value
            return this
        }
        fun urlLiveDeeplink(value: String?): Builder{
            urlLiveDeeplink = value
            return this
        }
        /**
         * These getters return the staged values; build reads through them rather than through the
         * fields directly.
         */
        fun title(): String? = title
        fun seoTitle(): String? = seoTitle
        fun description(): String? = description
        fun seoDescription(): String? = seoDescription
        fun row(): List<Any?> = row
        fun image(): ImageBO? = image
        fun pageType(): String? = pageType
        fun mainChannel(): String? = mainChannel
        fun urlVideo(): String? = urlVideo
        fun ads(): String? = ads
        fun urlVideoStartOver(): String  = urlVideoStartOver
        fun urlLiveDeeplink(): String? = urlLiveDeeplink

        /**
         * Inside apply the receiver is the new page, so a bare name would resolve to the page's
         * own field; the this@Builder qualifier makes each line read the Builder's value instead.
         * The Builder may assign the page's private fields because it is nested in that class. The
         * row list passed in is stored as the same object, so later changes to a mutable list show
         * up in the page.
         */
        fun build(): EPGPageChannelBO = EPGPageChannelBO().apply {
            this.title = this@Builder.title()
            this.seoTitle = this@Builder.seoTitle()
            this.description = this@Builder.description()
            this.seoDescription = this@Builder.seoDescription()
            this.row = this@Builder.row()
            this.image = this@Builder.image()
            this.pageType = this@Builder.pageType()
            this.mainChannel = this@Builder.mainChannel()
            this.urlVideo = this@Builder.urlVideo()
            this.ads = this@Builder.ads()
            this.urlVideoStartOver = this@Builder.urlVideoStartOver()
            this.urlLiveDeeplink = this@Builder.urlLiveDeeplink()
        }

    }

    /**
     * Compares all twelve fields one by one and returns false at the first mismatch; row uses the
     * list's own equals, so element order and element equality both matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EPGPageChannelBO) return false

        if(title != other.title ) return  false
        if(seoTitle != other.seoTitle) return  false
        if(description != other.description) return  false
        if(seoDescription != other.seoDescription) return  false
        if(row != other.row) return  false
        if(image != other.image) return  false
        if(pageType != other.pageType) return  false
        if(mainChannel != other.mainChannel) return  false
        if(urlVideo != other.urlVideo) return  false
        if(ads != other.ads) return  false
        if(urlVideoStartOver != other.urlVideoStartOver) return false
        if(urlLiveDeeplink != other.urlLiveDeeplink) return false

        return true
    }

    /**
     * Folds the same twelve fields with factor 31; null fields add 0 and an empty row adds 1, per
     * the List hash contract, so equal pages hash alike.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (seoTitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (seoDescription?.hashCode() ?: 0)
        result = 31 * result + row.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (pageType?.hashCode() ?: 0)
        result = 31 * result + (mainChannel?.hashCode() ?: 0)
        result = 31 * result + (urlVideo?.hashCode() ?: 0)
        result = 31 * result + (ads?.hashCode() ?: 0)
        result = 31 * result + urlVideoStartOver.hashCode()
        result = 31 * result + (urlLiveDeeplink?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in declaration order, null ones as null.
     */
    override fun toString(): String = "EPGPageChannelBO(title=$title, seoTitle=$seoTitle, description=$description, seoDescription=$seoDescription, row=$row, image=$image, pageType=$pageType, mainChannel=$mainChannel, urlVideo=$urlVideo, ads=$ads, urlVideoStartOver=$urlVideoStartOver, urlLiveDeeplink=$urlLiveDeeplink)"
}
